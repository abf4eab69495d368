/*
 * Holds the views of a card row (an icon, a container and two texts) as final fields that the
 * constructor sets once; it declares no variables or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BaseCardRowBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final KeysTextView titleView;

  public final KeysTextView subtitleView;

  /**
   * Takes the binding component first, then the root, and passes both to the parent together with
   * 0.
   */
  public BaseCardRowBinding(final DataBindingComponent _bindingComponent,
      final View _root, final AppCompatImageView icon, final LinearLayout container,
      final KeysTextView titleView, final KeysTextView subtitleView) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}

/*
 * Abstract holder for a play categories card layout. The constructor stores the background, icon,
 * progress indicator, four text views and categories view it is given. There is no view model
 * field and no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class PlayCategoriesBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View background;

  public final AppCompatImageView icon;

  public final LinearProgressIndicator progressIndicator;

  public final KeysTextView titleText;

  public final KeysTextView subtitleText;

  public final KeysTextView valueText;

  public final KeysTextView captionText;

  public final UpPlayCategoriesView categoriesView;

  public PlayCategoriesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      View background, AppCompatImageView icon, LinearProgressIndicator progressIndicator,
      KeysTextView titleText, KeysTextView subtitleText, KeysTextView valueText,
      KeysTextView captionText, UpPlayCategoriesView categoriesView) {
    // 0 is passed here, as in the other holders in this package that declare no bound state field,
    // while those with such a field pass 1.
    super(0, _root, _bindingComponent);
    this.background = background;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.categoriesView = categoriesView;
  }
}

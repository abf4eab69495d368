/*
 * Holds the views of a toolbar screen: two constraint layouts, a logo, a switch, and title and
 * subtitle texts, together with a biometric login view model field. The constructor sets the views
 * once as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView logoView;

  public final SwitchCompat toggleSwitch;

  public final Toolbar toolbar;

  public final KeysTextView titleView;

  public final KeysTextView subtitleView;

  /**
   * The constructor does not assign this field, so it stays null until something sets it.
   */
  public BiometricLoginViewModel presenter;

  public BaseToolbarBinding(final DataBindingComponent _bindingComponent,
      final View _root, final ConstraintLayout rootLayout,
      final ConstraintLayout contentLayout, final AppCompatImageView logoView,
      final SwitchCompat toggleSwitch, final Toolbar toolbar, final KeysTextView titleView,
      final KeysTextView subtitleView) {
    super(1, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.logoView = logoView;
    this.toggleSwitch = toggleSwitch;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}

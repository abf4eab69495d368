/*
 * Holds the views shared by action-button layouts: an animation, two buttons, a title, a subtitle
 * and a close button. The constructor stores each one once, for subclasses and callers to reach.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BaseActionButtonsBinding extends ViewDataBinding {
  public final KeysButton primaryButton;

  public final ThrottleImageButton closeButton;

  public final KeysButton secondaryButton;

  public final LottieAnimationView animationView;

  public final KeysTextView titleText;

  public final KeysTextView subtitleText;

  /**
   * Unlike the other base bindings here, this constructor takes the root before the binding
   * component, and callers must pass them in this order.
   */
  public BaseActionButtonsBinding(final View _root,
      final DataBindingComponent _bindingComponent, final LottieAnimationView animationView,
      final KeysButton primaryButton, final KeysButton secondaryButton,
      final KeysTextView titleText, final KeysTextView subtitleText,
      final ThrottleImageButton closeButton) {
    super(0, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

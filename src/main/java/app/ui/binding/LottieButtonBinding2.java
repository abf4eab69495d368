/*
 * Abstract binding that exposes three views as final fields, set once in the constructor: an
 * action button, a throttled close button and a Lottie animation view. It holds no variables or
 * rebinding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class LottieButtonBinding2 extends ViewDataBinding {
  public final KeysButton actionButton;

  public final ThrottleImageButton closeButton;

  public final LottieAnimationView animationView;

  public LottieButtonBinding2(DataBindingComponent _bindingComponent, View _root,
      KeysButton actionButton, ThrottleImageButton closeButton,
      LottieAnimationView animationView) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.animationView = animationView;
  }
}

/*
 * Abstract holder for two buttons, a close button, an animation view and two text views; it holds
 * no variables or dirty flags, so subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class AnimatedButtonsBinding extends ViewDataBinding {
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final ThrottleImageButton closeButton;
    public final LottieAnimationView animationView;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;

    /**
     * Parameters come in a different order from the fields, the animation view third and the close
     * button last, so callers must follow this signature rather than the field list.
     */
    public AnimatedButtonsBinding(View _root, DataBindingComponent _bindingComponent, LottieAnimationView animationView, KeysButton primaryButton, KeysButton secondaryButton, KeysTextView titleText, KeysTextView subtitleText, ThrottleImageButton closeButton) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

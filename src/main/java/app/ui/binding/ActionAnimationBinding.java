/*
 * Abstract holder for an action-animation layout's views: a close button, a primary button, a
 * Lottie animation view and title and subtitle texts, each stored once by the constructor in a
 * final field.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionAnimationBinding extends ViewDataBinding {
    public final ThrottleImageButton buttonCloseActionAnimation;
    public final KeysButton buttonPrimaryActionAnimation;
    public final LottieAnimationView ivActionAnimation;
    public final KeysTextView tvSubtitleAnimationAction;
    public final KeysTextView tvTitleAnimationAction;

    /**
     * The views come in their fields' name order, as the generated subclasses pass them: the
     * subtitle, then the title.
     */
    public ActionAnimationBinding(DataBindingComponent bindingComponent, View view, KeysButton button, ThrottleImageButton throttleImageButton, LottieAnimationView lottieAnimationView, KeysTextView keysTextView, KeysTextView keysTextView2) {
        // The KeysButton argument becomes the primary button and the ThrottleImageButton the close
        // button.
        super(0, view, bindingComponent);
        this.buttonPrimaryActionAnimation = button;
        this.buttonCloseActionAnimation = throttleImageButton;
        this.ivActionAnimation = lottieAnimationView;
        this.tvTitleAnimationAction = keysTextView2;
        this.tvSubtitleAnimationAction = keysTextView;
    }
}

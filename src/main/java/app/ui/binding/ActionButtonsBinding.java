/*
 * Abstract holder for an action button, a back button and an animation view; it keeps no dirty
 * flags or variables, so binding logic lives in subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final KeysButton actionButton;
    public final ThrottleImageButton backButton;
    public final LottieAnimationView animationView;

    /**
     * Each view is stored exactly as the caller passes it.
     */
    public ActionButtonsBinding(DataBindingComponent _bindingComponent, View _root, KeysButton actionButton, ThrottleImageButton backButton, LottieAnimationView animationView) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.animationView = animationView;
    }
}

/*
 * Abstract binding base that keeps an action button, a close button and a Lottie animation view of
 * an empty-state layout in final fields, and passes 0 as the parent constructor's first argument.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ActionEmptyStateBinding extends androidx.databinding.ViewDataBinding {
    public final KeysButton btnAction;
    public final ThrottleImageButton btnClose;
    public final LottieAnimationView animView;

    public ActionEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysButton btnAction, ThrottleImageButton btnClose, LottieAnimationView animView) {
        super(0, root, bindingComponent);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.animView = animView;
    }
}

/*
 * Abstract ViewDataBinding base that holds three views supplied by a subclass: a
 * ThrottleImageButton, a LottieAnimationView and a KeysTextView. The constructor stores each
 * argument unchanged in a public final field and passes zero as the local field count, with no
 * variables of its own.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class AbstractLottieCloseBinding extends androidx.databinding.ViewDataBinding  {

    public final ThrottleImageButton closeButton;
    public final LottieAnimationView animationView;
    public final KeysTextView messageText;
    public AbstractLottieCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ThrottleImageButton closeButton, LottieAnimationView animationView, KeysTextView messageText) {
        super(/* localFieldsCount */ 0, view, bindingComponent);
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.messageText = messageText;
    }

}

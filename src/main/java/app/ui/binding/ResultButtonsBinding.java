package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Eleven views of a result screen: two action buttons, a close button, an animation, a PIN entry
 * and six text views. The constructor takes them in the order the generated subclass passes them
 * (its views' names in order), so the footer comes before the title.
 */
public abstract class ResultButtonsBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ThrottleImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final KeysTextView footerView;

    @NonNull
    public final KeysTextView hintView;

    @NonNull
    public final KeysTextView messageView;

    @NonNull
    public final KeysButton primaryButton;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final KeysButton secondaryButton;

    @NonNull
    public final KeysTextView subtitleView;

    @NonNull
    public final KeysTextView titleView;

    public ResultButtonsBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, ThrottleImageButton closeButton, KeysButton secondaryButton, ConstraintLayout contentLayout, LottieAnimationView animationView, PinView pinView, KeysTextView footerView, KeysTextView messageView, KeysTextView subtitleView, KeysTextView hintView, KeysTextView titleView) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.pinView = pinView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

}

/*
 * Abstract holder for two buttons, an animation view and a title and subtitle; it has no close
 * button and no binding logic of its own, so subclasses do the work.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TwoButtonsBinding extends ViewDataBinding {
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final LottieAnimationView animationView;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;

    /**
     * Parameter order here puts the buttons first, unlike AnimatedButtonsBinding, so callers must
     * follow this signature.
     */
    public TwoButtonsBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, KeysButton secondaryButton, LottieAnimationView animationView, KeysTextView titleText, KeysTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

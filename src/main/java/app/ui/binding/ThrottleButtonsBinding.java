/*
 * Declares the typed view references for a clicks screen: a button, a throttle image button, two
 * icons, two row layouts, a divider and seven text views. It also holds a GaldeNorClicksViewModel
 * slot. The class has no binding logic, and its constructor only stores what it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.galdenor.clicks.GaldeNorClicksViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ThrottleButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final KeysButton primaryButton;

    public final ThrottleImageButton throttleButton;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final View divider;

    public final KeysTextView labelOne;

    public final KeysTextView labelTwo;

    public final KeysTextView labelThree;

    public final KeysTextView labelFour;

    public final KeysTextView labelFive;

    public final KeysTextView labelSix;

    public final KeysTextView labelSeven;

    /**
     * Never assigned in this class, so it is null until a subclass or caller sets it.
     */
    public GaldeNorClicksViewModel mViewModel;

    /**
     * Arguments are stored in declaration order with no null checks. The seven text views and the
     * paired icons and rows share types, so a caller passing them out of order still compiles but
     * wires the wrong view to each field.
     */
    public ThrottleButtonsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton,
            ThrottleImageButton throttleButton, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, LinearLayout rowOne, LinearLayout rowTwo, View divider,
            KeysTextView labelOne, KeysTextView labelTwo, KeysTextView labelThree,
            KeysTextView labelFour, KeysTextView labelFive, KeysTextView labelSix,
            KeysTextView labelSeven) {
        super(1, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.throttleButton = throttleButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }
}

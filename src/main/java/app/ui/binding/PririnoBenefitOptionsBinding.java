/*
 * Abstract holder for an option-selection sheet. It holds a confirm button, a close button, a
 * divider, a toolbar sub-binding, two icons, six sections, a scroll view, an option selector and
 * seven labels, plus one bound CardsViewModel. The constructor only stores views. A value enters
 * through the abstract setBenefitState, so the subclass that implements it decides which dirty
 * bits it sets and when it requests a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.CardsViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class PririnoBenefitOptionsBinding extends ViewDataBinding {

    public final KeysButton confirmButton;

    public final ThrottleImageButton closeButton;

    public final View divider;

    /**
     * Nested binding for the included toolbar layout, reachable through this object instead of
     * looking up its views.
     */
    public final PririnoContactBindingBase toolbar;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    /**
     * The six sections keep constructor argument order; nothing else in this class ties a section
     * to a particular option.
     */
    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    public final LinearLayout sectionSix;

    public final NestedScrollView scrollView;

    /**
     * The selector widget that lists the options, held beside the plain labels and sections.
     */
    public final GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector;

    public final KeysTextView labelOne;

    public final KeysTextView labelTwo;

    public final KeysTextView labelThree;

    public final KeysTextView labelFour;

    public final KeysTextView labelFive;

    public final KeysTextView labelSix;

    public final KeysTextView labelSeven;

    /**
     * Public and mutable, and null by default until setBenefitState stores a value. Code reading
     * it directly must handle null.
     */
    public CardsViewModel benefitState;

    public PririnoBenefitOptionsBinding(DataBindingComponent bindingComponent, View root, KeysButton confirmButton, ThrottleImageButton closeButton, View divider, PririnoContactBindingBase toolbar, AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, NestedScrollView scrollView, GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector, KeysTextView labelOne, KeysTextView labelTwo, KeysTextView labelThree, KeysTextView labelFour, KeysTextView labelFive, KeysTextView labelSix, KeysTextView labelSeven) {
        super(2, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.toolbar = toolbar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.scrollView = scrollView;
        this.optionSelector = optionSelector;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    /**
     * Abstract, so each concrete subclass must implement it. Both the stored value and the rebind
     * it triggers depend on that implementation.
     */
    public abstract void setBenefitState(CardsViewModel benefitState);

}

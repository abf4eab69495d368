/*
 * Abstract binding for the benefit details screen that holds twenty final references, mixing plain
 * views with other binding objects, plus a BenefitViewModel slot for subclasses. The constructor
 * only stores its arguments after passing 7, the root and the component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.galdenor.benefits.BenefitViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;

public abstract class PririnoBenefitDetailsBinding extends ViewDataBinding {

    public final KeysButton mFirstButton;
    public final KeysButton mSecondButton;
    public final AppCompatCheckBox mCheckBox;
    public final SimpleBinding mHeaderLayout;
    public final ConstraintLayout mActionLayoutOne;
    public final EditTextFieldBinding mActionLayoutTwo;
    public final EditTextFieldBinding mActionLayoutThree;
    public final ConstraintLayout mPriceLayoutOne;
    public final GaldeNorPririnoBenefitPartnerInfoLayout mPartnerInfoOne;
    public final ImageView mLogoImage;
    public final SwitchRowBinding mSummaryLayout;
    public final TwoTextBinding3 mFooterLayout;
    public final NestedScrollView mScrollView;
    public final GaldeNorPririnoBenefitOptionSelectorFromListLayout mOptionSelector;
    public final BenefitPartnerContactBinding mPriceLayoutTwo;
    public final GaldeNorPririnoBenefitPartnerInfoLayout mPartnerInfoTwo;
    public final Toolbar mToolbar;
    public final KeysTextView mTitleText;
    public final KeysTextView mSubtitleText;
    public final View mDivider;
    /**
     * Not assigned by the constructor, so it stays null until set from outside this class.
     */
    public BenefitViewModel mViewModel;

    /**
     * Arguments are stored in order, and several types repeat (two KeysButton, two
     * ConstraintLayout, two EditTextFieldBinding, two partner info layouts, two KeysTextView), so
     * a swapped pair still compiles but puts a view in the wrong field.
     */
    public PririnoBenefitDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final KeysButton keysButton, final KeysButton keysButton2, final AppCompatCheckBox appCompatCheckBox, final SimpleBinding benefitHeaderLayout, final ConstraintLayout constraintLayout, final EditTextFieldBinding benefitActionLayout, final EditTextFieldBinding benefitActionLayout2, final ConstraintLayout constraintLayout2, final GaldeNorPririnoBenefitPartnerInfoLayout galdeNorPririnoBenefitPartnerInfoLayout, final ImageView imageView, final SwitchRowBinding benefitRecurringPaymentBinding, final TwoTextBinding3 actionLayout, final NestedScrollView nestedScrollView, final GaldeNorPririnoBenefitOptionSelectorFromListLayout galdeNorPririnoBenefitOptionSelectorFromListLayout, final BenefitPartnerContactBinding benefitPartnerContactBinding, final GaldeNorPririnoBenefitPartnerInfoLayout galdeNorPririnoBenefitPartnerInfoLayout2, final Toolbar toolbar, final KeysTextView keysTextView, final KeysTextView keysTextView2, final View view2) {
        super(7, view, dataBindingComponent);
        this.mFirstButton = keysButton;
        this.mSecondButton = keysButton2;
        this.mCheckBox = appCompatCheckBox;
        this.mHeaderLayout = benefitHeaderLayout;
        this.mActionLayoutOne = constraintLayout;
        this.mActionLayoutTwo = benefitActionLayout;
        this.mActionLayoutThree = benefitActionLayout2;
        this.mPriceLayoutOne = constraintLayout2;
        this.mPartnerInfoOne = galdeNorPririnoBenefitPartnerInfoLayout;
        this.mLogoImage = imageView;
        // Go by the assignments rather than the parameter names: the SwitchRowBinding argument
        // lands in mSummaryLayout, the TwoTextBinding3 in mFooterLayout and the
        // BenefitPartnerContactBinding in mPriceLayoutTwo.
        this.mSummaryLayout = benefitRecurringPaymentBinding;
        this.mFooterLayout = actionLayout;
        this.mScrollView = nestedScrollView;
        this.mOptionSelector = galdeNorPririnoBenefitOptionSelectorFromListLayout;
        this.mPriceLayoutTwo = benefitPartnerContactBinding;
        this.mPartnerInfoTwo = galdeNorPririnoBenefitPartnerInfoLayout2;
        this.mToolbar = toolbar;
        this.mTitleText = keysTextView;
        this.mSubtitleText = keysTextView2;
        this.mDivider = view2;
    }
}

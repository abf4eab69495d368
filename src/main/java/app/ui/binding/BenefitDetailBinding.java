package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.benefit.ui2.CompanyViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;

/**
 * Holds every view on the benefit detail screen. viewModel is the only mutable field and stays
 * null until it is assigned.
 */
public abstract class BenefitDetailBinding extends androidx.databinding.m_2 {

    public CompanyViewModel viewModel;
    public final KeysButton btnAction;
    public final AppCompatCheckBox checkBox;
    public final SpinnerSelectorBinding headerSection;
    public final SimpleBinding benefitSection;
    public final SpinnerSelectorBinding footerSection;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final ImageView iconView;
    public final SwitchRowBinding switchRow;
    public final TwoTextBinding3 firstTwoText;
    public final TwoTextBinding3 secondTwoText;
    public final LinearLayout optionsContainer;
    public final NestedScrollView scrollView;
    public final GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector;
    public final SectionBinding contactSection;
    public final GaldeNorPririnoBenefitPartnerInfoLayout contactInfoLayout;
    public final Toolbar toolbar;
    public final KeysTextView titleView;
    public final KeysTextView descriptionView;
    public final KeysTextView valueView;
    public final KeysTextView labelView;
    public final KeysTextView amountView;
    public final KeysTextView statusView;
    public final KeysTextView footerView;
    public final KeysTextView hintView;
    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;
    public final View rootSeparator;

    /**
     * Callers must pass the arguments in exactly this order. Several parameters share a type:
     * three ConstraintLayouts, two SpinnerSelectorBindings, two TwoTextBinding3s, two partner-info
     * layouts and eight KeysTextViews. A swapped pair therefore still compiles and silently binds
     * the wrong view.
     */
    public BenefitDetailBinding(androidx.databinding.d_2 bindingComponent, View root, KeysButton btnAction, AppCompatCheckBox checkBox, SpinnerSelectorBinding headerSection, SimpleBinding benefitSection, SpinnerSelectorBinding footerSection, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, ImageView iconView, SwitchRowBinding switchRow, TwoTextBinding3 firstTwoText, TwoTextBinding3 secondTwoText, LinearLayout optionsContainer, NestedScrollView scrollView, GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector, SectionBinding contactSection, GaldeNorPririnoBenefitPartnerInfoLayout contactInfoLayout, Toolbar toolbar, KeysTextView titleView, KeysTextView descriptionView, KeysTextView valueView, KeysTextView labelView, KeysTextView amountView, KeysTextView statusView, KeysTextView footerView, KeysTextView hintView, GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector, View rootSeparator) {
        // Every field below is final, so each view reference is fixed for the life of this
        // binding.
        super(8, root, bindingComponent);
        this.btnAction = btnAction;
        this.checkBox = checkBox;
        this.headerSection = headerSection;
        this.benefitSection = benefitSection;
        this.footerSection = footerSection;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.partnerInfoLayout = partnerInfoLayout;
        this.iconView = iconView;
        this.switchRow = switchRow;
        this.firstTwoText = firstTwoText;
        this.secondTwoText = secondTwoText;
        this.optionsContainer = optionsContainer;
        this.scrollView = scrollView;
        this.optionSelector = optionSelector;
        this.contactSection = contactSection;
        this.contactInfoLayout = contactInfoLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.valueStepSelector = valueStepSelector;
        this.rootSeparator = rootSeparator;
    }
}

/*
 * Keeps a reference to every view and included binding of the company benefit screen, so screen
 * code can reach them without looking them up. The caller finds or inflates all of them and passes
 * them to the one constructor. The constructor stores each in a final field of the same name and
 * then never touches the views again. The view model is the only mutable member and is assigned
 * after construction. The superclass gets the root, the binding component and the count of
 * observable fields it has to track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit.ui2.CompanyViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;

/**
 * Base of the company benefit screen: the save button and terms box, the two spinner selectors
 * with the fiscal notice between them, the partner blocks, the option list, the value step
 * selector and the texts, bound to a CompanyViewModel.
 */
public abstract class PririnoBenefitsBinding extends ViewDataBinding {
    /**
     * The fields typed as bindings (headerSection, benefitSection, footerSection, toggleRow,
     * titleRow, actionRow, contentSection) are other binding objects rather than views, so their
     * views are reached through them.
     */
    public final KeysButton saveButton;
    public final AppCompatCheckBox checkBox;
    public final SpinnerSelectorBinding headerSection;
    public final SimpleBinding benefitSection;
    public final SpinnerSelectorBinding footerSection;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout optionsLayout;
    public final ConstraintLayout headerLayout;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final ImageView logoView;
    public final SwitchRowBinding toggleRow;
    public final TwoTextBinding3 titleRow;
    public final TwoTextBinding3 actionRow;
    public final LinearLayout rowsContainer;
    public final NestedScrollView scrollView;
    public final GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector;
    public final SectionBinding contentSection;
    public final GaldeNorPririnoBenefitPartnerInfoLayout howToUseLayout;
    public final Toolbar toolbar;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    public final KeysTextView descriptionText;
    public final KeysTextView optionsLabel;
    public final KeysTextView valueLabel;
    public final KeysTextView termsText;
    public final KeysTextView summaryText;
    public final KeysTextView availabilityText;
    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;
    public final View divider;

    /**
     * Not final and not set by the constructor, so it stays null until someone assigns it; code
     * that reads it earlier must expect null.
     */
    public CompanyViewModel viewModel;

    /**
     * Many parameters share a type: eight KeysTextView, three ConstraintLayout, and two each of
     * SpinnerSelectorBinding, TwoTextBinding3 and GaldeNorPririnoBenefitPartnerInfoLayout. Passing
     * two of them in swapped order still compiles and silently binds the wrong view, so keep each
     * argument matched to its parameter name.
     */
    public PririnoBenefitsBinding(DataBindingComponent bindingComponent, View root,
            KeysButton saveButton, AppCompatCheckBox checkBox, SpinnerSelectorBinding headerSection,
            SimpleBinding benefitSection, SpinnerSelectorBinding footerSection,
            ConstraintLayout contentLayout, ConstraintLayout optionsLayout,
            ConstraintLayout headerLayout, GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout,
            ImageView logoView, SwitchRowBinding toggleRow, TwoTextBinding3 titleRow,
            TwoTextBinding3 actionRow, LinearLayout rowsContainer, NestedScrollView scrollView,
            GaldeNorPririnoBenefitOptionSelectorFromListLayout optionSelector,
            SectionBinding contentSection, GaldeNorPririnoBenefitPartnerInfoLayout howToUseLayout,
            Toolbar toolbar, KeysTextView titleText, KeysTextView subtitleText,
            KeysTextView descriptionText, KeysTextView optionsLabel, KeysTextView valueLabel,
            KeysTextView termsText, KeysTextView summaryText, KeysTextView availabilityText,
            GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector, View divider) {
        // The first argument is the local field count, 8, which ViewDataBinding uses to size its
        // table of observed fields. It has to cover every observable the binding registers, so
        // change it together with them.
        super(8, root, bindingComponent);
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.headerSection = headerSection;
        this.benefitSection = benefitSection;
        this.footerSection = footerSection;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.headerLayout = headerLayout;
        this.partnerInfoLayout = partnerInfoLayout;
        this.logoView = logoView;
        this.toggleRow = toggleRow;
        this.titleRow = titleRow;
        this.actionRow = actionRow;
        this.rowsContainer = rowsContainer;
        this.scrollView = scrollView;
        this.optionSelector = optionSelector;
        this.contentSection = contentSection;
        this.howToUseLayout = howToUseLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.optionsLabel = optionsLabel;
        this.valueLabel = valueLabel;
        this.termsText = termsText;
        this.summaryText = summaryText;
        this.availabilityText = availabilityText;
        this.valueStepSelector = valueStepSelector;
        this.divider = divider;
    }
}

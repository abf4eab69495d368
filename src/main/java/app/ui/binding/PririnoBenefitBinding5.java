/*
 * Abstract data binding base for a benefit screen built from two buttons, a checkbox, several
 * included bindings, partner info and option selector layouts, a scroll container, a toolbar and
 * texts. The constructor stores each view or included binding in the field of the same name and
 * tells ViewDataBinding to track eight observable local fields. The view model field is public and
 * the constructor leaves it unset. Several fields are included bindings rather than views, so
 * their inner views are reached through those objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;

import app.benefit.pension.DashboardViewModel;

public abstract class PririnoBenefitBinding5 extends ViewDataBinding {
    /**
     * Null after construction until assigned from outside.
     */
    public DashboardViewModel viewModel;
    @NonNull
    public final KeysButton primaryButton;
    @NonNull
    public final KeysButton secondaryButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Same binding type as optionHeader and optionFooter, so all three expose the same inner
     * views.
     */
    @NonNull
    public final EditTextFieldBinding benefitHeader;
    @NonNull
    public final SimpleBinding benefitFooter;
    @NonNull
    public final ConstraintLayout benefitContainer;
    @NonNull
    public final EditTextFieldBinding optionHeader;
    @NonNull
    public final EditTextFieldBinding optionFooter;
    @NonNull
    public final ConstraintLayout optionContainer;
    /**
     * Shares its type with secondPartnerInfo; the two are separate views taking distinct
     * constructor slots.
     */
    @NonNull
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SwitchRowBinding summaryView;
    @NonNull
    public final TwoTextBinding3 summaryFooter;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final GaldeNorPririnoBenefitOptionSelectorLayout optionSelector;
    @NonNull
    public final SectionBinding optionsSummary;
    @NonNull
    public final GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final KeysTextView titleText;
    @NonNull
    public final KeysTextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Takes twenty-one views after the root, in field order; swapping two arguments of the same
     * type, such as the three EditTextFieldBinding ones, still compiles but wires the wrong
     * layouts.
     */
    public PririnoBenefitBinding5(DataBindingComponent _bindingComponent, View _root
        , KeysButton primaryButton
        , KeysButton secondaryButton
        , AppCompatCheckBox checkBox
        , EditTextFieldBinding benefitHeader
        , SimpleBinding benefitFooter
        , ConstraintLayout benefitContainer
        , EditTextFieldBinding optionHeader
        , EditTextFieldBinding optionFooter
        , ConstraintLayout optionContainer
        , GaldeNorPririnoBenefitPartnerInfoLayout partnerInfo
        , ImageView logoImage
        , SwitchRowBinding summaryView
        , TwoTextBinding3 summaryFooter
        , NestedScrollView scrollContainer
        , GaldeNorPririnoBenefitOptionSelectorLayout optionSelector
        , SectionBinding optionsSummary
        , GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfo
        , Toolbar toolbar
        , KeysTextView titleText
        , KeysTextView subtitleText
        , View divider
    ) {
        // The 8 sets how many observable local fields subclasses can register with the superclass.
        super(_bindingComponent, _root, 8);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.benefitHeader = benefitHeader;
        this.benefitFooter = benefitFooter;
        this.benefitContainer = benefitContainer;
        this.optionHeader = optionHeader;
        this.optionFooter = optionFooter;
        this.optionContainer = optionContainer;
        this.partnerInfo = partnerInfo;
        this.logoImage = logoImage;
        this.summaryView = summaryView;
        this.summaryFooter = summaryFooter;
        this.scrollContainer = scrollContainer;
        this.optionSelector = optionSelector;
        this.optionsSummary = optionsSummary;
        this.secondPartnerInfo = secondPartnerInfo;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}

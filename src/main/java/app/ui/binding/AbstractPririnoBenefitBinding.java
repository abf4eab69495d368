/*
 * Abstract ViewDataBinding base for a screen whose layout mixes plain views with nested bindings
 * for included layouts. A subclass hands every view and nested binding to the single constructor.
 * The constructor stores each one in a public final field and passes 7 as the local field count.
 * The viewModel variable is a plain public field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.benefit.detail.FilterViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;

/**
 * Binding class for the Pririno Benefit UI.
 */
public abstract class AbstractPririnoBenefitBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout benefitsLayout;
    /**
     * The *Include fields hold nested binding objects for included layouts, not views; this class
     * keeps the references only and forwards no call to them.
     */
    public final SimpleBinding subscriptionInclude;
    public final EditTextFieldBinding addressInclude;
    public final EditTextFieldBinding billingAddressInclude;
    public final SpinnerSelectorBinding priceInclude;
    public final AppCompatImageView logoImage;
    public final TextRowBinding bannerInclude;
    public final SectionBinding partnerInclude;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final Toolbar toolbar;
    public final KeysTextView footerText;

    /**
     * flowBenefits is a ConstraintLayout Flow helper, which arranges referenced views inside its
     * parent rather than holding children itself.
     */
    public final Flow flowBenefits;
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final SwitchCompat notificationSwitch;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    public final KeysTextView descriptionText;
    public final KeysTextView actionText;
    /**
     * divider and spacer are typed as plain View, so any view class in those slots is accepted.
     */
    public final View divider;
    public final View spacer;
    // Variables
    public FilterViewModel viewModel;

    /**
     * Parameter order differs from the field declaration order above, so callers must follow this
     * list. Several arguments share a type: two EditTextFieldBinding, three ConstraintLayout, five
     * KeysTextView, two KeysButton and two View. Swapping any two of the same type still compiles
     * but wires the wrong view to a field.
     */
    public AbstractPririnoBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Flow flowBenefits,
            KeysButton primaryButton,
            KeysButton secondaryButton,
            AppCompatCheckBox checkBox,
            ConstraintLayout benefitsLayout,
            SimpleBinding subscriptionInclude,
            ConstraintLayout detailsLayout,
            EditTextFieldBinding addressInclude,
            EditTextFieldBinding billingAddressInclude,
            SpinnerSelectorBinding priceInclude,
            ConstraintLayout contentLayout,
            AppCompatImageView logoImage,
            TextRowBinding bannerInclude,
            NestedScrollView scrollView,
            SectionBinding partnerInclude,
            GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout,
            SwitchCompat notificationSwitch,
            Toolbar toolbar,
            KeysTextView titleText,
            KeysTextView subtitleText,
            KeysTextView descriptionText,
            KeysTextView footerText,
            KeysTextView actionText,
            View divider, View spacer
    ) {
        // The count of 7 is fixed here for every subclass and is not derived from the number of
        // arguments.
        super(/* localFieldsCount */ 7, root, bindingComponent);
        this.flowBenefits = flowBenefits;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.benefitsLayout = benefitsLayout;
        this.subscriptionInclude = subscriptionInclude;
        this.detailsLayout = detailsLayout;
        this.addressInclude = addressInclude;
        this.billingAddressInclude = billingAddressInclude;
        this.priceInclude = priceInclude;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.bannerInclude = bannerInclude;
        this.scrollView = scrollView;
        this.partnerInclude = partnerInclude;
        this.partnerInfoLayout = partnerInfoLayout;
        this.notificationSwitch = notificationSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.divider = divider;
        this.spacer = spacer;
    }

}

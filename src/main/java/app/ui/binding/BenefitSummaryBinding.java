/*
 * Holds the views of a benefit summary screen for a subclass to bind. The constructor stores each
 * passed view or included binding in a final field. viewModel is the one mutable slot, and it
 * stays unset here. No binding logic is declared in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.handlers.GaldeNorDashboardViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;

public abstract class BenefitSummaryBinding extends ViewDataBinding {

    /**
     * Neither final nor assigned in this class, so it is null until a subclass or caller sets it.
     */
    public GaldeNorDashboardViewModel viewModel;
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final AppCompatCheckBox checkBox;
    /**
     * includedHeader, includedTitle and includedPartnerInfo are bindings of included layouts, so
     * their own views are reached through them rather than directly.
     */
    public final SimpleBinding includedHeader;
    public final ConstraintLayout contentLayout;
    public final SpinnerSelectorBinding includedTitle;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView imageView;
    public final NestedScrollView scrollView;
    public final SectionBinding includedPartnerInfo;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final Toolbar toolbar;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    public final KeysTextView valueText;
    public final View divider;

    /**
     * Arguments are stored exactly as given, so a null argument becomes a null field.
     */
    public BenefitSummaryBinding(final DataBindingComponent bindingComponent, final View root, final KeysButton primaryButton, final KeysButton secondaryButton, final AppCompatCheckBox checkBox, final SimpleBinding includedHeader, final ConstraintLayout contentLayout, final SpinnerSelectorBinding includedTitle, final ConstraintLayout footerLayout, final AppCompatImageView imageView, final NestedScrollView scrollView, final SectionBinding includedPartnerInfo, final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, final Toolbar toolbar, final KeysTextView titleText, final KeysTextView subtitleText, final KeysTextView valueText, final View divider) {
        // After the super call only field assignments follow: no tags are set and no rebind is
        // requested here.
        super(4, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.includedHeader = includedHeader;
        this.contentLayout = contentLayout;
        this.includedTitle = includedTitle;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.includedPartnerInfo = includedPartnerInfo;
        this.partnerInfoLayout = partnerInfoLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }
}

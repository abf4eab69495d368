/*
 * Holds the views of a benefit screen with a value step selector for a subclass to bind. The
 * constructor stores every view and included binding in a final field. viewModel, typed
 * BenefitViewModel, is the only field left unset, and no binding logic is declared here.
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

import app.pririno.cashout.BenefitViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

public abstract class PririnoBenefitBinding extends ViewDataBinding {

    /**
     * Mutable and null after construction until a subclass or caller assigns it.
     */
    public BenefitViewModel viewModel;
    public final KeysButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final SimpleBinding includedHeader;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    /**
     * includedHeader, includedSection, includedRow, includedFooter and includedPartnerInfo are
     * bindings of included layouts. includedRow and includedFooter share the TwoTextBinding3 type
     * but are kept as separate fields.
     */
    public final SwitchRowBinding includedSection;
    public final TwoTextBinding3 includedRow;
    public final LinearLayout containerLayout;
    public final TwoTextBinding3 includedFooter;
    public final NestedScrollView scrollView;
    public final SectionBinding includedPartnerInfo;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final Toolbar toolbar;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    /**
     * A custom layout held directly rather than through an included binding, unlike the rows
     * around it.
     */
    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;
    public final View divider;

    /**
     * Arguments are stored without checks, so a null argument becomes a null field.
     */
    public PririnoBenefitBinding(final DataBindingComponent bindingComponent, final View root, final KeysButton actionButton, final AppCompatCheckBox checkBox, final SimpleBinding includedHeader, final ConstraintLayout contentLayout, final ImageView imageView, final SwitchRowBinding includedSection, final TwoTextBinding3 includedRow, final LinearLayout containerLayout, final TwoTextBinding3 includedFooter, final NestedScrollView scrollView, final SectionBinding includedPartnerInfo, final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, final Toolbar toolbar, final KeysTextView titleText, final KeysTextView subtitleText, final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector, final View divider) {
        super(6, root, bindingComponent);
        // The final fields can only be assigned after the superclass constructor has run, which
        // Java requires to come first.
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.includedHeader = includedHeader;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.includedSection = includedSection;
        this.includedRow = includedRow;
        this.containerLayout = containerLayout;
        this.includedFooter = includedFooter;
        this.scrollView = scrollView;
        this.includedPartnerInfo = includedPartnerInfo;
        this.partnerInfoLayout = partnerInfoLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueStepSelector = valueStepSelector;
        this.divider = divider;
    }
}

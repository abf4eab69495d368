/*
 * Holds the views of a benefit details screen as public final fields. Beside plain views, it keeps
 * nested bindings for a header, two spinner selector rows, a status text row and a partner
 * section, plus a non-final BenefitViewModel field. The constructor only stores what it is given,
 * in parameter order, and passes 6 with the root view and binding component to ViewDataBinding.
 * Nothing in this class reads or updates the views; a subclass supplies them through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit2.BenefitViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;

public abstract class BenefitDetailsBinding extends ViewDataBinding {

    public final Flow benefitFlow;

    public final KeysButton primaryButton;

    public final KeysButton secondaryButton;

    public final AppCompatCheckBox termsCheckBox;

    /**
     * This field is a nested binding, not a view; the header's own views are reached through it.
     */
    public final SimpleBinding headerLayout;

    public final ConstraintLayout detailsLayout;

    /**
     * The price and fee rows have the same type. Swapping their constructor arguments still
     * compiles but binds each field to the other row.
     */
    public final SpinnerSelectorBinding priceRow;

    public final ConstraintLayout priceLayout;

    public final SpinnerSelectorBinding feeRow;

    public final ConstraintLayout feeLayout;

    public final ImageView logoImage;

    public final TextRowBinding statusRow;

    public final NestedScrollView scrollContent;

    public final SectionBinding partnerRow;

    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfo;

    public final Toolbar benefitToolbar;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final KeysTextView valueText;

    public final KeysTextView subValueText;

    public final KeysTextView dateText;

    public final KeysTextView footerText;

    public final KeysTextView hintText;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * The constructor does not set this field, so it stays null until a subclass or caller assigns
     * it.
     */
    public BenefitViewModel viewModel;

    /**
     * All arguments are positional and many share a type. The seven KeysTextViews fill title,
     * subtitle, value, sub value, date, footer and hint in that order. The two trailing Views fill
     * dividerTop and then dividerBottom. Reordering any of these silently rewires the fields.
     */
    public BenefitDetailsBinding(DataBindingComponent bindingComponent, View view, Flow flow, KeysButton keysButton, KeysButton keysButton2, AppCompatCheckBox appCompatCheckBox, SimpleBinding simpleBinding, ConstraintLayout constraintLayout, SpinnerSelectorBinding spinnerSelectorBinding, ConstraintLayout constraintLayout2, SpinnerSelectorBinding spinnerSelectorBinding2, ConstraintLayout constraintLayout3, ImageView imageView, TextRowBinding textRowBinding, NestedScrollView nestedScrollView, SectionBinding sectionBinding, GaldeNorPririnoBenefitPartnerInfoLayout galdeNorPririnoBenefitPartnerInfoLayout, Toolbar toolbar, KeysTextView keysTextView, KeysTextView keysTextView2, KeysTextView keysTextView3, KeysTextView keysTextView4, KeysTextView keysTextView5, KeysTextView keysTextView6, KeysTextView keysTextView7, View view2, View view3) {
        super(6, view, bindingComponent);
        this.benefitFlow = flow;
        // The first KeysButton argument becomes primaryButton and the second becomes
        // secondaryButton.
        this.primaryButton = keysButton;
        this.secondaryButton = keysButton2;
        this.termsCheckBox = appCompatCheckBox;
        this.headerLayout = simpleBinding;
        this.detailsLayout = constraintLayout;
        this.priceRow = spinnerSelectorBinding;
        this.priceLayout = constraintLayout2;
        this.feeRow = spinnerSelectorBinding2;
        this.feeLayout = constraintLayout3;
        this.logoImage = imageView;
        this.statusRow = textRowBinding;
        this.scrollContent = nestedScrollView;
        this.partnerRow = sectionBinding;
        this.partnerInfo = galdeNorPririnoBenefitPartnerInfoLayout;
        this.benefitToolbar = toolbar;
        this.titleText = keysTextView;
        this.subtitleText = keysTextView2;
        this.valueText = keysTextView3;
        this.subValueText = keysTextView4;
        this.dateText = keysTextView5;
        this.footerText = keysTextView6;
        this.hintText = keysTextView7;
        this.dividerTop = view2;
        this.dividerBottom = view3;
    }
}

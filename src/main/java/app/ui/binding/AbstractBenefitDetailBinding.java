/*
 * Declares an abstract view binding for a benefit detail screen. It holds fifteen final view
 * references plus three nested bindings. The constructor copies each argument into its field, and
 * the base class receives the root view, the binding component and the count 4. The mutable
 * viewModel field is not set here and stays null until a caller assigns it.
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

import app.benefit6.BenefitViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

public abstract class AbstractBenefitDetailBinding extends ViewDataBinding {
    public final KeysButton closeButton;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final SectionBinding footerBinding;
    public final SimpleBinding headerBinding;
    public final TwoTextBinding3 infoBinding;
    public final ImageView logoView;
    public final NestedScrollView scrollView;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout;
    public final KeysTextView subtitleText;
    public final AppCompatCheckBox termsCheckBox;
    public final KeysTextView titleText;
    public final Toolbar toolbar;
    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;
    public BenefitViewModel viewModel;

    /**
     * Arguments are matched by position, and their order differs from the field order. For
     * example, the checkbox comes second and becomes termsCheckBox, and the SimpleBinding third
     * becomes headerBinding. Several parameters share a type, such as the two partner info layouts
     * and the two KeysTextViews. Swapping those at a call site still compiles but wires the wrong
     * views.
     */
    public AbstractBenefitDetailBinding(DataBindingComponent _bindingComponent, View _root, KeysButton closeButton2, AppCompatCheckBox checkBox, SimpleBinding simpleBinding, ConstraintLayout contentLayout2, GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout2, ImageView logoView2, TwoTextBinding3 twoTextBinding3, NestedScrollView scrollView2, SectionBinding sectionBinding, GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout2, Toolbar toolbar2, KeysTextView titleText2, KeysTextView subtitleText2, GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector2, View dividerView2) {
        super(4, _root, _bindingComponent);
        this.closeButton = closeButton2;
        this.termsCheckBox = checkBox;
        // The three nested bindings map as follows: SimpleBinding to the header, TwoTextBinding3
        // to the info block and SectionBinding to the footer.
        this.headerBinding = simpleBinding;
        this.contentLayout = contentLayout2;
        this.partnerInfoLayout = partnerInfoLayout2;
        this.logoView = logoView2;
        this.infoBinding = twoTextBinding3;
        this.scrollView = scrollView2;
        this.footerBinding = sectionBinding;
        this.secondPartnerInfoLayout = secondPartnerInfoLayout2;
        this.toolbar = toolbar2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.valueStepSelector = valueStepSelector2;
        this.dividerView = dividerView2;
    }
}

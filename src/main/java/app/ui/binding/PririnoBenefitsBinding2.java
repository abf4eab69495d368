/*
 * Keeps the views of the benefits screen, some as plain views or custom layouts and some as
 * bindings of included layouts, plus the model that a concrete binding reads. The constructor only
 * copies each argument into its final field, does no binding and leaves viewModel null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

import app.benefit5.DashboardViewModel;

/**
 * Abstract binding for the pririno benefits screen. It holds plain views, five included bindings
 * and the DashboardViewModel variable.
 */
public abstract class PririnoBenefitsBinding2 extends ViewDataBinding {
    public final KeysButton saveButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout firstBenefitLayout;
    public final ConstraintLayout secondBenefitLayout;
    public final ImageView logoView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final View dividerView;
    /**
     * These two are bindings of included layouts, so the views inside them are reached through
     * each binding, not through this class.
     */
    public final SpinnerSelectorBinding partnerInfoFirst;
    public final SpinnerSelectorBinding partnerInfoSecond;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    /**
     * These two are custom layout views, not bindings, even though their names resemble the
     * partnerInfo bindings above.
     */
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayoutExtra;
    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;
    /**
     * infoBlock, benefitPanel and summaryPanel are the other included bindings, each of a
     * different binding type.
     */
    public final SimpleBinding infoBlock;
    public final TwoTextBinding3 benefitPanel;
    public final SectionBinding summaryPanel;
    /**
     * Not assigned by the constructor, so it stays null until something sets it.
     */
    public DashboardViewModel viewModel;

    /**
     * Parameter order differs from field order. partnerInfoFirst and partnerInfoSecond are both
     * SpinnerSelectorBinding, and partnerInfoLayout and partnerInfoLayoutExtra are both
     * GaldeNorPririnoBenefitPartnerInfoLayout. Swapping either pair still compiles but crosses the
     * views.
     */
    public PririnoBenefitsBinding2(DataBindingComponent _bindingComponent, View _root, KeysButton saveButton,
                                    AppCompatCheckBox checkBox, SpinnerSelectorBinding partnerInfoFirst,
                                    SpinnerSelectorBinding partnerInfoSecond, SimpleBinding infoBlock,
                                    ConstraintLayout firstBenefitLayout, ConstraintLayout secondBenefitLayout,
                                    GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, ImageView logoView,
                                    TwoTextBinding3 benefitPanel, NestedScrollView scrollView,
                                    SectionBinding summaryPanel,
                                    GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayoutExtra,
                                    Toolbar toolbar, KeysTextView titleText, KeysTextView subtitleText,
                                    GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector,
                                    View dividerView) {
        // Only the root and the binding component go to the parent, with the literal 6; every
        // other argument is stored below.
        super(6, _root, _bindingComponent);
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        // Assignments follow the parameter list, not the field declarations, so a new view must be
        // added to both and matched by name here.
        this.partnerInfoFirst = partnerInfoFirst;
        this.partnerInfoSecond = partnerInfoSecond;
        this.infoBlock = infoBlock;
        this.firstBenefitLayout = firstBenefitLayout;
        this.secondBenefitLayout = secondBenefitLayout;
        // partnerInfoLayout arrives as the tenth parameter and partnerInfoLayoutExtra as the
        // fifteenth, with other arguments between them.
        this.partnerInfoLayout = partnerInfoLayout;
        this.logoView = logoView;
        this.benefitPanel = benefitPanel;
        this.scrollView = scrollView;
        this.summaryPanel = summaryPanel;
        this.partnerInfoLayoutExtra = partnerInfoLayoutExtra;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueStepSelector = valueStepSelector;
        // dividerView is typed as a plain View, so any view class can be passed for it.
        this.dividerView = dividerView;
    }
}

/*
 * Abstract binding that holds eighteen final references to this form's views and child bindings,
 * each assigned once in the constructor, plus a mutable GaldeNorViewModel field. It passes 6 and
 * the data binding component to ViewDataBinding and adds no binding logic of its own, so a
 * concrete subclass has to supply it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.talvovik.GaldeNorViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

public abstract class PririnoBenefitFormBinding extends androidx.databinding.ViewDataBinding {

    public final KeysButton confirmButton;

    public final AppCompatCheckBox checkBox;

    /**
     * leftButton, rightButton, header, titleBar and bottomBar are typed as bindings rather than as
     * views: SpinnerSelectorBinding, SimpleBinding, TwoTextBinding3 and
     * BenefitPartnerContactBinding.
     */
    public final SpinnerSelectorBinding leftButton;

    public final SpinnerSelectorBinding rightButton;

    public final SimpleBinding header;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Two fields share the GaldeNorPririnoBenefitPartnerInfoLayout type and differ only by their
     * position in the constructor.
     */
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;

    public final ImageView iconView;

    public final TwoTextBinding3 titleBar;

    public final NestedScrollView scrollView;

    public final BenefitPartnerContactBinding bottomBar;

    public final GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout;

    public final Toolbar toolbar;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector;

    public final View divider;

    /**
     * Not set by the constructor, so it stays null until a caller assigns it. Assigning it marks
     * nothing dirty in this class.
     */
    public GaldeNorViewModel viewModel;

    /**
     * No argument is checked for null; each is stored in the field of the matching name.
     */
    public PririnoBenefitFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        KeysButton confirmButton, AppCompatCheckBox checkBox, SpinnerSelectorBinding leftButton,
        SpinnerSelectorBinding rightButton, SimpleBinding header, ConstraintLayout contentLayout,
        ConstraintLayout footerLayout, GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout,
        ImageView iconView, TwoTextBinding3 titleBar, NestedScrollView scrollView,
        BenefitPartnerContactBinding bottomBar,
        GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout, Toolbar toolbar,
        KeysTextView titleText, KeysTextView subtitleText,
        GaldeNorPririnoBenefitValueStepSelectorLayout valueStepSelector, View divider) {
        super(6, root, dataBindingComponent);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.header = header;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.partnerInfoLayout = partnerInfoLayout;
        this.iconView = iconView;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.secondPartnerInfoLayout = secondPartnerInfoLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueStepSelector = valueStepSelector;
        this.divider = divider;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.benefit.details.BenefitViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;

/**
 * Declares the typed view references for a benefit details screen. It covers two buttons, two
 * check boxes, a toolbar with three text views, a scroll view, header and footer layouts, a logo,
 * a divider and a partner info layout. It also holds included child bindings: one SimpleBinding,
 * five EditTextFieldBinding rows and one SectionBinding. A BenefitViewModel slot sits beside them
 * for a subclass to bind from, and the constructor only stores its arguments.
 */
public abstract class PririnoBenefitsBinding3 extends androidx.databinding.ViewDataBinding {
    public final KeysButton primaryButton;

    public final KeysButton secondaryButton;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    /**
     * The binding of an included layout rather than a view; its own views are reached through it.
     */
    public final SimpleBinding infoSection;

    public final ConstraintLayout headerLayout;

    /**
     * First of five rows that share the EditTextFieldBinding type; only the constructor argument
     * each came from sets them apart.
     */
    public final EditTextFieldBinding rowOne;

    public final EditTextFieldBinding rowTwo;

    public final EditTextFieldBinding rowThree;

    public final EditTextFieldBinding rowFour;

    public final EditTextFieldBinding rowFive;

    public final ConstraintLayout footerLayout;

    public final ImageView logoImage;

    public final NestedScrollView scrollView;

    /**
     * Another included layout's binding, typed as SectionBinding.
     */
    public final SectionBinding summaryCard;

    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfo;

    public final Toolbar toolbar;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final KeysTextView bodyText;

    public final View divider;

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass or caller sets it.
     */
    public BenefitViewModel mViewModel;

    /**
     * Arguments are stored in declaration order without null checks. Many parameters share a type,
     * so callers must keep this exact order: a swapped pair of buttons, check boxes, rows or text
     * views still compiles and silently binds the wrong view.
     */
    public PririnoBenefitsBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton,
            KeysButton secondaryButton, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
            SimpleBinding infoSection, ConstraintLayout headerLayout, EditTextFieldBinding rowOne,
            EditTextFieldBinding rowTwo, EditTextFieldBinding rowThree, EditTextFieldBinding rowFour,
            EditTextFieldBinding rowFive, ConstraintLayout footerLayout, ImageView logoImage,
            NestedScrollView scrollView, SectionBinding summaryCard,
            GaldeNorPririnoBenefitPartnerInfoLayout partnerInfo, Toolbar toolbar, KeysTextView titleText,
            KeysTextView subtitleText, KeysTextView bodyText, View divider) {
        super(8, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.infoSection = infoSection;
        this.headerLayout = headerLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.summaryCard = summaryCard;
        this.partnerInfo = partnerInfo;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.divider = divider;
    }
}

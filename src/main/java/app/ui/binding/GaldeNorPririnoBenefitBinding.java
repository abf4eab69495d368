/*
 * Holds the views of a benefit screen as final fields. These include two KeysButtons, a terms
 * checkbox, a plan switch, a toolbar, text views, dividers, layouts, a scroll container and
 * fourteen nested binding objects for included sections. The constructor copies each of its 32
 * view arguments into the field of the same name, in declaration order, and passes 15 as the first
 * superclass argument. viewModel is the only non-final field, and the constructor does not set it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit.ui.DashboardViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;

public abstract class GaldeNorPririnoBenefitBinding extends ViewDataBinding {

  @NonNull
  public final KeysButton primaryButton;

  @NonNull
  public final KeysButton secondaryButton;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final ConstraintLayout benefitsContainer;

  /**
   * Typed as SimpleBinding rather than as a View, so callers reach its views through that binding
   * object.
   */
  @NonNull
  public final SimpleBinding headerSection;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * The two option rows and the five summary rows below all have the EditTextFieldBinding type, so
   * only the field name tells them apart. Swapping two constructor arguments of that type would
   * still compile and would bind the wrong row.
   */
  @NonNull
  public final EditTextFieldBinding firstOptionRow;

  @NonNull
  public final EditTextFieldBinding secondOptionRow;

  /**
   * These four SpinnerSelectorBinding fields share one type, and as with the rows, only argument
   * position in the constructor decides which field gets which object.
   */
  @NonNull
  public final SpinnerSelectorBinding firstAmountView;

  @NonNull
  public final SpinnerSelectorBinding secondAmountView;

  @NonNull
  public final SpinnerSelectorBinding thirdAmountView;

  @NonNull
  public final SpinnerSelectorBinding fourthAmountView;

  @NonNull
  public final EditTextFieldBinding firstSummaryRow;

  @NonNull
  public final EditTextFieldBinding secondSummaryRow;

  @NonNull
  public final EditTextFieldBinding thirdSummaryRow;

  @NonNull
  public final EditTextFieldBinding fourthSummaryRow;

  @NonNull
  public final EditTextFieldBinding fifthSummaryRow;

  @NonNull
  public final ConstraintLayout summaryContainer;

  /**
   * partnerInfoLayout and secondPartnerInfoLayout have the same type and are filled from the 19th
   * and 25th constructor arguments.
   */
  @NonNull
  public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;

  @NonNull
  public final ImageView partnerLogoImage;

  /**
   * bannerSection and actionSection are also nested binding objects, of the TextRowBinding and
   * SectionBinding types, rather than plain views.
   */
  @NonNull
  public final TextRowBinding bannerSection;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final GaldeNorPririnoBenefitOptionSelectorLayout optionSelectorLayout;

  @NonNull
  public final SectionBinding actionSection;

  @NonNull
  public final GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout;

  @NonNull
  public final SwitchCompat planSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final KeysTextView subtitleText;

  @NonNull
  public final KeysTextView footnoteText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Non-final and not set by the constructor, so it is null until it is assigned from outside.
   */
  public DashboardViewModel viewModel;

  public GaldeNorPririnoBenefitBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, KeysButton primaryButton, KeysButton secondaryButton,
      AppCompatCheckBox termsCheckBox, ConstraintLayout benefitsContainer,
      SimpleBinding headerSection, ConstraintLayout detailsContainer,
      EditTextFieldBinding firstOptionRow, EditTextFieldBinding secondOptionRow,
      SpinnerSelectorBinding firstAmountView, SpinnerSelectorBinding secondAmountView,
      SpinnerSelectorBinding thirdAmountView, SpinnerSelectorBinding fourthAmountView,
      EditTextFieldBinding firstSummaryRow, EditTextFieldBinding secondSummaryRow,
      EditTextFieldBinding thirdSummaryRow, EditTextFieldBinding fourthSummaryRow,
      EditTextFieldBinding fifthSummaryRow, ConstraintLayout summaryContainer,
      GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, ImageView partnerLogoImage,
      TextRowBinding bannerSection, NestedScrollView scrollContainer,
      GaldeNorPririnoBenefitOptionSelectorLayout optionSelectorLayout,
      SectionBinding actionSection,
      GaldeNorPririnoBenefitPartnerInfoLayout secondPartnerInfoLayout, SwitchCompat planSwitch,
      Toolbar toolbar, KeysTextView titleText, KeysTextView subtitleText, KeysTextView footnoteText,
      View topDivider, View bottomDivider) {
    // The assignments follow the parameter list one for one. Adding a view means adding both a
    // parameter and an assignment, because a blank final field left unassigned in the constructor
    // does not compile.
    super(15, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.termsCheckBox = termsCheckBox;
    this.benefitsContainer = benefitsContainer;
    this.headerSection = headerSection;
    this.detailsContainer = detailsContainer;
    this.firstOptionRow = firstOptionRow;
    this.secondOptionRow = secondOptionRow;
    this.firstAmountView = firstAmountView;
    this.secondAmountView = secondAmountView;
    this.thirdAmountView = thirdAmountView;
    this.fourthAmountView = fourthAmountView;
    this.firstSummaryRow = firstSummaryRow;
    this.secondSummaryRow = secondSummaryRow;
    this.thirdSummaryRow = thirdSummaryRow;
    this.fourthSummaryRow = fourthSummaryRow;
    this.fifthSummaryRow = fifthSummaryRow;
    this.summaryContainer = summaryContainer;
    this.partnerInfoLayout = partnerInfoLayout;
    this.partnerLogoImage = partnerLogoImage;
    this.bannerSection = bannerSection;
    this.scrollContainer = scrollContainer;
    this.optionSelectorLayout = optionSelectorLayout;
    this.actionSection = actionSection;
    this.secondPartnerInfoLayout = secondPartnerInfoLayout;
    this.planSwitch = planSwitch;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}

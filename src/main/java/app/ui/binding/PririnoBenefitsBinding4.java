/*
 * Holds the views of a partner benefit detail screen and has no binding pass of its own. The
 * constructor stores each view and embedded binding it is given in a public final field.
 * mStateHolder, a BenefitDetailViewModel, is left unset for later assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.benefit9.BenefitDetailViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;

public abstract class PririnoBenefitsBinding4 extends androidx.databinding.ViewDataBinding {
  /**
   * The three SpinnerSelectorBinding fields, infoBinding and benefitInfo hold binding objects of
   * embedded layouts, not views.
   */
  public final SpinnerSelectorBinding firstPartnerInfo;

  public final SpinnerSelectorBinding secondPartnerInfo;

  public final SpinnerSelectorBinding thirdPartnerInfo;

  public final AppCompatCheckBox checkBox;

  public final BenefitPartnerContactBinding infoBinding;

  public final KeysButton negativeButton;

  public final KeysButton positiveButton;

  public final SimpleBinding benefitInfo;

  public final KeysEditTextView amountInput;

  /**
   * Typed as a plain View, so any view class in that slot is accepted.
   */
  public final View divider;

  public final GaldeNorPririnoBenefitPartnerInfoLayout leftPartnerLayout;

  public final GaldeNorPririnoBenefitPartnerInfoLayout rightPartnerLayout;

  public final ImageView logoView;

  public final NestedScrollView scrollView;

  public final KeysTextView subtitleView;

  public final KeysTextView footerView;

  public final Toolbar toolbar;

  public final KeysTextView titleView;

  public final KeysTextView noteView;

  public final ConstraintLayout bottomContainer;

  public final ConstraintLayout topContainer;

  /**
   * Neither final nor set by the constructor, so it is null until something assigns it.
   */
  public BenefitDetailViewModel mStateHolder;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public PririnoBenefitsBinding4(androidx.databinding.DataBindingComponent bindingComponent,
      View view, KeysButton positiveButton,
      KeysButton negativeButton, AppCompatCheckBox checkBox,
      SpinnerSelectorBinding firstPartnerInfo, SpinnerSelectorBinding secondPartnerInfo,
      SpinnerSelectorBinding thirdPartnerInfo, SimpleBinding benefitInfo,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer, KeysEditTextView amountInput,
      GaldeNorPririnoBenefitPartnerInfoLayout leftPartnerLayout, ImageView logoView,
      NestedScrollView scrollView, BenefitPartnerContactBinding infoBinding,
      GaldeNorPririnoBenefitPartnerInfoLayout rightPartnerLayout, Toolbar toolbar,
      KeysTextView titleView, KeysTextView subtitleView, KeysTextView footerView,
      KeysTextView noteView, View divider) {
    // Many parameters share a type: three SpinnerSelectorBinding, two KeysButton (positive then
    // negative), two ConstraintLayout (top then bottom), and four KeysTextView. The two partner
    // layouts are separated by logoView, scrollView and infoBinding. A swap between views of the
    // same type still compiles.
    super(6, view, bindingComponent);
    // Assignments follow neither parameter order nor field order. Each field takes the parameter
    // of the same name, so check any change by matching names, not positions.
    this.firstPartnerInfo = firstPartnerInfo;
    this.secondPartnerInfo = secondPartnerInfo;
    this.thirdPartnerInfo = thirdPartnerInfo;
    this.checkBox = checkBox;
    this.infoBinding = infoBinding;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.benefitInfo = benefitInfo;
    this.amountInput = amountInput;
    this.divider = divider;
    // leftPartnerLayout is assigned here, while its counterpart rightPartnerLayout is assigned
    // last, far from it.
    this.leftPartnerLayout = leftPartnerLayout;
    this.logoView = logoView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.noteView = noteView;
    // bottomContainer is assigned before topContainer, although topContainer comes first among the
    // parameters.
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    // Every field is final and assigned only in this constructor, so a new field needs both a
    // parameter and an assignment here, or the class will not compile.
    this.rightPartnerLayout = rightPartnerLayout;
  }

}

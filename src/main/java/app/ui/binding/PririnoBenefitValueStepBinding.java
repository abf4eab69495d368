/*
 * Holds final references to the views of a benefit value-step layout, for a concrete subclass to
 * bind; it declares no variables or binding logic of its own. The constructor only stores each
 * argument in the field of the same name, so the @NonNull marks are a promise from the caller
 * rather than a runtime check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class PririnoBenefitValueStepBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final KeysButton btnPrimaryAction;

  @NonNull
  public final KeysButton btnSecondaryAction;

  @NonNull
  public final ThrottleImageButton btnClose;

  /**
   * Typed as SpinnerSelectorBinding rather than as a view class, like stepperRight below; both are
   * stored exactly as passed.
   */
  @NonNull
  public final SpinnerSelectorBinding stepperLeft;

  @NonNull
  public final SpinnerSelectorBinding stepperRight;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final KeysTextView labelTitle;

  @NonNull
  public final KeysTextView labelSubtitle;

  @NonNull
  public final KeysTextView labelValue;

  @NonNull
  public final KeysTextView labelMin;

  @NonNull
  public final KeysTextView labelMax;

  @NonNull
  public final KeysTextView labelUnit;

  @NonNull
  public final GaldeNorPririnoBenefitValueStepSelectorLayout stepSelectorLayout;

  /**
   * Passes 2 as the first argument to the ViewDataBinding constructor, where the other abstract
   * bindings shown pass 0 or 1; the field assignments that follow do not depend on one another's
   * order.
   */
  public PririnoBenefitValueStepBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      KeysButton btnPrimaryAction, KeysButton btnSecondaryAction, ThrottleImageButton btnClose,
      SpinnerSelectorBinding stepperLeft, SpinnerSelectorBinding stepperRight,
      ConstraintLayout containerLayout, CardView cardView, LinearLayout scrollContainer,
      NestedScrollView scrollView, KeysTextView labelTitle, KeysTextView labelSubtitle,
      KeysTextView labelValue, KeysTextView labelMin, KeysTextView labelMax, KeysTextView labelUnit,
      GaldeNorPririnoBenefitValueStepSelectorLayout stepSelectorLayout) {
    super(2, _root, _bindingComponent);
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.btnClose = btnClose;
    this.stepperLeft = stepperLeft;
    this.stepperRight = stepperRight;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelValue = labelValue;
    this.labelMin = labelMin;
    this.labelMax = labelMax;
    this.labelUnit = labelUnit;
    this.stepSelectorLayout = stepSelectorLayout;
  }
}

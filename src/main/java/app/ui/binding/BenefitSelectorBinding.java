/*
 * Holds typed references to the views of a benefit selector screen: a close button, an action
 * button, two text inputs and an option selector. It also holds two nested bindings, header and
 * summaryLayout, and a slot for a screen view model. The class is abstract and has no binding
 * logic of its own; it only keeps what its constructor receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import app.statement.ScreenViewModel;

public abstract class BenefitSelectorBinding extends ViewDataBinding {

  public final ThrottleImageButton closeButton;
  public final KeysButton actionButton;
  public final SpinnerSelectorBinding header;
  public final KeysEditTextView firstInput;
  public final KeysEditTextView secondInput;
  public final LoadingBinding summaryLayout;
  public final GaldeNorPririnoBenefitOptionSelectorLayout optionSelector;

  /**
   * Not assigned by the constructor, so it stays null until something sets it directly.
   */
  public ScreenViewModel model;

  public BenefitSelectorBinding(DataBindingComponent bindingComponent, View root,
                                ThrottleImageButton closeButton,
                                KeysButton actionButton,
                                SpinnerSelectorBinding header,
                                KeysEditTextView firstInput,
                                KeysEditTextView secondInput,
                                LoadingBinding summaryLayout,
                                GaldeNorPririnoBenefitOptionSelectorLayout optionSelector) {
    // Passes 3 as the first constructor argument, where the sibling panel bindings pass 0.
    super(3, root, bindingComponent);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.header = header;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.summaryLayout = summaryLayout;
    // Each final reference is fixed here for the life of the binding.
    this.optionSelector = optionSelector;

  }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * hintText and errorText stay null until a subclass setter stores them. The constructor leaves
 * both unset.
 */
public abstract class EditTextFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final KeysEditTextView inputField;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final KeysTextView labelText;

  public String hintText;

  public String errorText;

  public EditTextFieldBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      KeysEditTextView inputField, FrameLayout inputContainer, KeysTextView labelText) {
    super(0, _root, _bindingComponent);
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.labelText = labelText;
  }

  /**
   * Both setters accept null, so subclasses must handle a missing hint or error.
   */
  public abstract void setHintText(@Nullable String hintText);

  public abstract void setErrorText(@Nullable String errorText);

  /** The input field, under the name the benefit screens read it by. */
  public KeysEditTextView getEtBenefitInput() {
    return inputField;
  }

  /** The field's label, under the name the benefit screens read it by. */
  public KeysTextView getTvLabel() {
    return labelText;
  }

  /** The frame around the input; shown over a prefilled field that may not be edited. */
  public FrameLayout getFlDisabledView() {
    return inputContainer;
  }

  /** The input field, as the medical benefit screen reads it. */
  public KeysEditTextView getEditText() {
    return inputField;
  }
}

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
}

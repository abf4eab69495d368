/*
 * Abstract binding for a PIN entry keypad. It exposes ten digit keys, a biometric button, a
 * backspace button and the PIN view, stores each as given, and passes the root view and binding
 * component to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinEntryBinding extends ViewDataBinding {

  /**
   * Fixed at 0 in the static block below.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final TextView key1;

  public final TextView key2;

  public final TextView key3;

  public final TextView key4;

  public final TextView key5;

  public final TextView key6;

  public final TextView key7;

  public final TextView key8;

  public final TextView key9;

  public final TextView key0;

  public final AppCompatImageView biometricButton;

  public final AppCompatImageView backspaceButton;

  public final PinView pinView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Digit views arrive in keypad order 1 through 9 and then 0, so callers must pass them in that
   * order for the fields to match.
   */
  public PinEntryBinding(DataBindingComponent _bindingComponent, View _root, TextView key1, TextView key2,
      TextView key3, TextView key4, TextView key5, TextView key6, TextView key7, TextView key8,
      TextView key9, TextView key0, AppCompatImageView biometricButton,
      AppCompatImageView backspaceButton, PinView pinView) {
    super(0, _root, _bindingComponent);
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.key0 = key0;
    this.biometricButton = biometricButton;
    this.backspaceButton = backspaceButton;
    this.pinView = pinView;
  }
}

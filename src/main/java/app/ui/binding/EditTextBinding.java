/*
 * Abstract binding that exposes the single text input view of its layout and passes the root view
 * and binding component to the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;

public abstract class EditTextBinding extends ViewDataBinding {

  public final KeysEditTextView input;

  public EditTextBinding(DataBindingComponent _bindingComponent, View _root, KeysEditTextView input) {
    super(0, _root, _bindingComponent);
    this.input = input;
  }
}

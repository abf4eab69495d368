/*
 * Abstract binding that exposes a primary and a secondary text view as final fields, set once in
 * the constructor, with no variables of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TwoLabelsBinding extends ViewDataBinding {
  public final KeysTextView primaryText;

  public final KeysTextView secondaryText;

  public TwoLabelsBinding(DataBindingComponent _bindingComponent, View _root,
      KeysTextView primaryText, KeysTextView secondaryText) {
    super(0, _root, _bindingComponent);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}

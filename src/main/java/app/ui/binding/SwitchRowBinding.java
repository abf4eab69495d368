/*
 * Abstract binding for a row with a toggle switch, a title and a description text. The constructor
 * stores the three views and passes the root view and binding component to the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SwitchRowBinding extends ViewDataBinding {

  public final SwitchCompat toggle;

  public final KeysTextView titleText;

  public final KeysTextView descriptionText;

  public SwitchRowBinding(DataBindingComponent _bindingComponent, View _root, SwitchCompat toggle,
      KeysTextView titleText, KeysTextView descriptionText) {
    super(0, _root, _bindingComponent);
    this.toggle = toggle;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}

/*
 * Holds the action button and radio group of an options view, which the constructor stores in
 * final fields after the superclass call; it adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;

public abstract class RadioOptionsBinding2 extends androidx.databinding.ViewDataBinding {
  public final KeysButton actionButton;

  public final RadioGroup optionsGroup;

  public RadioOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      KeysButton actionButton, RadioGroup optionsGroup) {
    super(0, root_, bindingComponent);
    this.actionButton = actionButton;
    this.optionsGroup = optionsGroup;
  }

}

/*
 * Holds two text views in an abstract binding with no logic of its own, plus a constant fixed at
 * 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final KeysTextView firstText;
  public final KeysTextView secondText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoTextBinding2(DataBindingComponent bindingComponent, View root,
                         KeysTextView firstText,
                         KeysTextView secondText) {
    // Passes 0 as the first argument, as the other abstract bindings with no observed state do.
    super(0, root, bindingComponent);
    this.firstText=firstText;
    this.secondText=secondText;
  }
}

/*
 * Abstract binding that exposes one radio group view from its layout. It fixes the local field
 * count at zero and passes the root view and binding component to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final RadioGroup options;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public RadioGroupBinding(DataBindingComponent _bindingComponent, View _root, RadioGroup options) {
    super(0, _root, _bindingComponent);
    this.options = options;
  }
}

/*
 * Abstract binding that holds the one slider widget from its layout and passes the root view and
 * binding component to the base class; subclasses supply the binding behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.addefaultslider.AdDefaultSliderWidgetLayout;

public abstract class AdDefaultSliderBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AdDefaultSliderWidgetLayout slider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AdDefaultSliderBinding(DataBindingComponent _bindingComponent, View _root,
      AdDefaultSliderWidgetLayout slider) {
    super(0, _root, _bindingComponent);
    this.slider = slider;
  }
}

/*
 * Abstract binding exposing a single chips slider view from its root layout; it declares no
 * variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider.ChipsSliderWidgetLayout;

public abstract class ChipsSliderBinding extends ViewDataBinding {
   /**
    * Set once to zero in the static block; being final, it cannot change afterwards.
    */
   public static final int DEFAULT_BINDING_ID;

   public final ChipsSliderWidgetLayout chipsSlider;

   static {
      DEFAULT_BINDING_ID = 0;
   }

   public ChipsSliderBinding(DataBindingComponent _bindingComponent, View _root, ChipsSliderWidgetLayout chipsSlider) {
      super(0, _root, _bindingComponent);
      this.chipsSlider = chipsSlider;
   }
}

/*
 * Wraps a single OffersSliderWidgetLayout for a data-binding subclass, storing it at construction
 * as the final public field mSlider; nothing here binds data or observes state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.offersslider.OffersSliderWidgetLayout;

public abstract class AbstractOffersSliderBinding extends ViewDataBinding {
   public static final int NO_DIRTY;
   public final OffersSliderWidgetLayout mSlider;

   static {
      NO_DIRTY = 0;
   }

   public AbstractOffersSliderBinding(DataBindingComponent bindingComponent, View root, OffersSliderWidgetLayout slider) {
      super(0, root, bindingComponent);
      this.mSlider = slider;
   }
}

/*
 * Abstract base binding that only keeps a reference to one AdSpecialSliderWidgetLayout for
 * subclasses, passing 0 and the root view to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;

public abstract class SliderBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;

    /**
     * Final, set once in the constructor and never replaced.
     */
    @NonNull
    public final AdSpecialSliderWidgetLayout mSlider;

    public SliderBaseBinding(DataBindingComponent dataBindingComponent, View view, AdSpecialSliderWidgetLayout adSpecialSliderWidgetLayout) {
        super(0, view, dataBindingComponent);
        this.mSlider = adSpecialSliderWidgetLayout;
    }
}

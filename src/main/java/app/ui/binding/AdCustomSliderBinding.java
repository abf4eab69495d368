/*
 * Base binding that keeps one AdCustomSliderWidgetLayout passed in by a subclass. Passing 0 to the
 * ViewDataBinding constructor means it observes no fields, so the slider is simply exposed as a
 * final reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.AdCustomSliderWidgetLayout;

public abstract class AdCustomSliderBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final AdCustomSliderWidgetLayout sliderLayout;

    public AdCustomSliderBinding(DataBindingComponent _bindingComponent, View _root, AdCustomSliderWidgetLayout adCustomSliderWidgetLayout) {
        super(_bindingComponent, _root, 0);
        this.sliderLayout = adCustomSliderWidgetLayout;
    }
}

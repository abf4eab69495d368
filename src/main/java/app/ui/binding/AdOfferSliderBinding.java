/*
 * Abstract ViewDataBinding that holds a single offer-slider widget; the constructor passes a local
 * field count of 0 and the binding component to ViewDataBinding and stores the slider.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider.AdOfferSliderWidgetLayout;

public abstract class AdOfferSliderBinding extends ViewDataBinding {

    @NonNull
    public final AdOfferSliderWidgetLayout offerSlider;

    public final static int LAYOUT_ID = 0;

    public AdOfferSliderBinding(DataBindingComponent _bindingComponent, View _root, AdOfferSliderWidgetLayout offerSlider) {
        super(0, _root, _bindingComponent);
        this.offerSlider = offerSlider;
    }

}

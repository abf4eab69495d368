/*
 * Abstract binding that exposes a single slider widget view and declares no variables, leaving
 * binding logic to subclasses. The parent is given zero observed local fields, and sFlags stays 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.missionslider.UpVallaNixSliderWidgetLayout;

public abstract class MissionsSliderBinding extends ViewDataBinding {

    public static final int sFlags = 0;

    // views
    public final UpVallaNixSliderWidgetLayout sliderWidget;

    public MissionsSliderBinding(final DataBindingComponent _bindingComponent, final View _root,
            final UpVallaNixSliderWidgetLayout sliderWidget) {
        super(0, _root, _bindingComponent);
        this.sliderWidget = sliderWidget;
    }

}

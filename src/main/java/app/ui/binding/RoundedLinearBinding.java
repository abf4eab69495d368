/*
 * Base binding that keeps a LinearLayout and a RoundedView passed in by a subclass. The field
 * count of 0 means it observes nothing, and no variables are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.RoundedView;

public abstract class RoundedLinearBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final LinearLayout containerLayout;
    public final RoundedView roundedView;

    /**
     * The LinearLayout must come before the RoundedView, matching the field assignments below.
     */
    public RoundedLinearBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, RoundedView roundedView2) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = linearLayout;
        this.roundedView = roundedView2;
    }
}

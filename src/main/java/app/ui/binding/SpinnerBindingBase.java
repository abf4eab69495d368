/*
 * Abstract binding base that holds a single AppCompatSpinner and a constant default selection of
 * 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBindingBase extends ViewDataBinding
{
    /**
     * Assigned 0 once, in the static block below.
     */
    public static final int defaultSelection;
    public final AppCompatSpinner spinner;

    public SpinnerBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatSpinner spinner) {
        super(0, view, dataBindingComponent);
        this.spinner = spinner;
    }

    static {
        defaultSelection = 0;
    }
}

/*
 * Abstract holder for a category filter layout that keeps only its RadioGroup; subclasses supply
 * the binding behaviour, and none of the layout's fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryFilterBinding extends ViewDataBinding {
    public final RadioGroup categoryGroup;

    public CategoryFilterBinding(DataBindingComponent bindingComponent,
                          View root,
                          RadioGroup categoryGroup) {
        super(/* localFieldCount */ 0, /* root */ root, /* bindingComponent */ bindingComponent);
        // initialize components
        this.categoryGroup = categoryGroup;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Wraps a single RadioGroup and declares no observed fields.
 */
public abstract class CategoryFilterBinding extends m_2 {
    public final RadioGroup categoryGroup;

    public CategoryFilterBinding(d_2 bindingComponent,
                          View root,
                          RadioGroup categoryGroup) {
        // Zero local fields, so no observable is tracked.
        super(/* localFieldCount */ 0, /* root */ root, /* bindingComponent */ bindingComponent);
        // initialize components
        this.categoryGroup = categoryGroup;
    }
}

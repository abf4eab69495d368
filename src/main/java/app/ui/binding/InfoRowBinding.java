/*
 * Abstract ViewDataBinding for a row of a label and a value inside a LinearLayout; inflate()
 * builds it through DataBindingUtil from the benefit budget layout, and the constructor, with a
 * local field count of 0, stores the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class InfoRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final KeysTextView labelView;

    @NonNull
    public final KeysTextView valueView;

    public final static int LAYOUT_ID = 0;

    /** Inflates the budget row (galdenor_item_pririno_benefit_budget). */
    public static InfoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for that layout with its type inferred as
        // InfoRowBinding; when attachToRoot is true the row is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_item_pririno_benefit_budget, root, attachToRoot);
    }

    public InfoRowBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rowLayout, KeysTextView labelView, KeysTextView valueView) {
        super(0, _root, _bindingComponent);
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

}

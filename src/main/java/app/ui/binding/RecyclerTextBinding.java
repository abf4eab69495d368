/*
 * Abstract binding holding a RecyclerView and a KeysTextView as public final fields, both set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class RecyclerTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS;

    // variables
    public final RecyclerView recyclerView;
    public final KeysTextView textView;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public RecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, RecyclerView recyclerView, KeysTextView textView) {
        // NO_LOCAL_FIELDS is 0, set in the static block before any instance is built.
        super(NO_LOCAL_FIELDS, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

/*
 * Abstract binding base holding a description view and an optional dataItem. The first constructor
 * passes 1 to the parent and leaves dataItem null; the second passes 0 and stores a second text
 * view in dataItem.
 */
package app.ui.binding;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;


public abstract class DialogTextBinding extends androidx.databinding.ViewDataBinding {

    public final View tvDescription;
    public Object dataItem;

    public DialogTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View tvDescription) {
        super(1, root, bindingComponent);
        this.tvDescription = tvDescription;
    }

    public DialogTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysTextView tvDescription, KeysTextView itemView) {
        super(0, root, bindingComponent);
        this.tvDescription = tvDescription;
        this.dataItem = itemView;
    }
}

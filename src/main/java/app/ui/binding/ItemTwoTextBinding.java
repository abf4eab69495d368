/*
 * Holds three text views and an invoice list item variable; the constructor only stores the views,
 * and filling them from the item is left to a subclass through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cashback.InvoiceListItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Binding with three text views that shows an invoice list item.
 */
public abstract class ItemTwoTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final KeysTextView tvFirst;
    @NonNull
    public final KeysTextView tvSecond;
    @NonNull
    public final KeysTextView tvThird;
    // variables
    public InvoiceListItem mItem;

    public ItemTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysTextView tvFirst,
                              KeysTextView tvSecond, KeysTextView tvThird) {
        super(0, root, bindingComponent);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setItem(@Nullable InvoiceListItem item);
}

/*
 * Abstract holder for a list layout. It keeps a RecyclerView, a text view named emptyText and a
 * nullable GaldeNorAccountNotificationsSettings, and subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners3.GaldeNorAccountNotificationsSettings;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final KeysTextView emptyText;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    @Nullable
    public GaldeNorAccountNotificationsSettings viewModel;

    /**
     * Calls ViewDataBinding with 0, the root and the component, then keeps both views in final
     * fields.
     */
    public RecyclerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final RecyclerView recyclerList, @NonNull final KeysTextView emptyText) {
        super(0, root, bindingComponent);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable final GaldeNorAccountNotificationsSettings Viewmodel);

}

/*
 * Holds the list, title and toolbar views of a screen plus an OffersViewModel slot; subclasses do
 * the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.lists.OffersViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class RecyclerToolbarBinding3 extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public final KeysTextView titleView;

    public final Toolbar toolbar;

    /**
     * Never assigned in this class, so it is null until something outside sets it.
     */
    public OffersViewModel mViewModel;

    public RecyclerToolbarBinding3(
            androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView,
            KeysTextView titleView,
            Toolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the views of a searchable list screen for a subclass to supply: a back button, a search
 * field, a divider, a results list and an included empty-state binding. A public viewModel field
 * can carry the search view model. 2 is passed to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.SearchViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class SearchListBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * This is an included layout's binding rather than a view, so the views of the empty state are
     * reached through it.
     */
    public final EmptyStateBinding emptyStateLayout;

    public final KeysEditTextView searchField;

    public final View divider;

    public final RecyclerView resultsList;

    public final ThrottleImageButton backButton;

    /**
     * Not final and never set here; it stays null until assigned from outside.
     */
    public SearchViewModel viewModel;

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ThrottleImageButton backButton, EmptyStateBinding emptyStateLayout, KeysEditTextView searchField, View divider, RecyclerView resultsList) {
        super(2, rootView, bindingComponent);
        this.backButton = backButton;
        this.emptyStateLayout = emptyStateLayout;
        this.searchField = searchField;
        this.divider = divider;
        this.resultsList = resultsList;
    }
}

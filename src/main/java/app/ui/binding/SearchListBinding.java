/*
 * Declares the views of a searchable, swipe-to-refresh list screen and an InboxViewModel variable,
 * with an included empty-state binding held as toolbarLayout; binding logic is left to a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;

import app.inbox.InboxViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * A binding of an included layout rather than a view, so its views are reached through it.
     */
    public final LottieEmptyStateBinding toolbarLayout;
    public final ConstraintLayout rootLayout;
    public final KeysEditTextView searchInput;
    public final View separator;
    public final RecyclerView cookiesList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Left null by the constructor and assigned nowhere in this class.
     */
    public InboxViewModel viewModel;

    public SearchListBinding(DataBindingComponent _bindingComponent, View _root, LottieEmptyStateBinding toolbarLayout,
                             ConstraintLayout rootLayout, KeysEditTextView searchInput,
                             View separator, RecyclerView cookiesList, SwipeRefreshLayout refreshLayout) {
        super(2, _root, _bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.separator = separator;
        this.cookiesList = cookiesList;
        this.refreshLayout = refreshLayout;
    }
}

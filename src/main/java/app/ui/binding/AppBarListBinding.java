/*
 * Abstract holder for a list screen with an app bar, a divider, a toolbar, two texts and an
 * included empty-state binding, plus a mutable viewModel slot that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import upplay.UpVallaNixViewModel;

public abstract class AppBarListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View cHistoryDivider;
    public final CategoryFilterBinding emptyStateLayout;
    public final RecyclerView rvLozHistory;
    public final Toolbar toolbar;
    public final KeysTextView tvLozDescription;
    public final KeysTextView tvToolbarLozHistoryTitle;
    public UpVallaNixViewModel viewModel;

    /**
     * Arguments don't follow the field order: the first KeysTextView becomes the toolbar title and
     * the second the description, and the CategoryFilterBinding fills emptyStateLayout.
     */
    public AppBarListBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout2, View view2, RecyclerView recyclerView, KeysTextView keysTextView, Toolbar toolbar, CategoryFilterBinding layoutUpplayEmptyStateBinding, KeysTextView keysTextView2) {
        super(2, view, bindingComponent);
        this.appBarLayout = appBarLayout2;
        this.cHistoryDivider = view2;
        this.rvLozHistory = recyclerView;
        this.tvToolbarLozHistoryTitle = keysTextView;
        this.toolbar = toolbar;
        this.emptyStateLayout = layoutUpplayEmptyStateBinding;
        this.tvLozDescription = keysTextView2;
    }
}

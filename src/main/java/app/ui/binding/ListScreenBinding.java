/*
 * Abstract data binding base for a list screen with an included empty-state header binding, a
 * nested scroll container, a recycler view and a toolbar. The constructor stores these views and
 * tells ViewDataBinding to track two observable local fields; the public view model field is left
 * unset.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.invoices.PaymentViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * Not assigned by the constructor, so null until set from outside.
     */
    public PaymentViewModel viewModel;
    @NonNull
    public final LottieEmptyStateBinding includedHeader;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ListScreenBinding(DataBindingComponent _bindingComponent, View _root
        , LottieEmptyStateBinding includedHeader
        , NestedScrollView scrollContainer
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 2);
        this.includedHeader = includedHeader;
        this.scrollContainer = scrollContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}

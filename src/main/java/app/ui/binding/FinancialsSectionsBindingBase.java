package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.financials.FinancialsViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the financials sections screen: the loading view, the pull-to-refresh layout, the
 * section tabs and their pager, bound to a FinancialsViewModel.
 */
public abstract class FinancialsSectionsBindingBase extends ViewDataBinding {
    public final View emptyView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public FinancialsViewModel viewModel;

    public FinancialsSectionsBindingBase(DataBindingComponent bindingComponent, View root, View emptyView, SwipeRefreshLayout swipeRefresh, TabLayout tabs, ViewPager2 pager) {
        super(bindingComponent, root, 1);
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.pager = pager;
    }
}

/*
 * Holds an empty-state view, a swipe-to-refresh layout, tabs and a ViewPager2 pager, plus a
 * FinancialsViewModel field for subclasses to bind; the constructor passes 1 as the leading base
 * argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.financials.FinancialsViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class SwipeTabsBinding extends ViewDataBinding {

    public final View emptyView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    /**
     * Not assigned by the constructor, so null until set.
     */
    public FinancialsViewModel viewModel;

    public SwipeTabsBinding(DataBindingComponent bindingComponent, View root, View emptyView,
                     SwipeRefreshLayout swipeRefresh, TabLayout tabs, ViewPager2 pager) {
        super(1, root, bindingComponent);
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.pager = pager;
    }
}

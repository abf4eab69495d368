/*
 * Holds the views of a dashboard layout with a shimmer placeholder: header and footer containers,
 * tabs, an auto-scrolling list, five text views and a view switcher. The constructor stores each
 * reference as given and passes 0 as the leading base constructor argument; no view model is read
 * and no data is observed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ShimmerDashboardBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    public final LinearLayout footerContainer;

    public final LinearLayout headerContainer;

    public final TabLayout tabLayout;

    public final AutoScrollableRecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final KeysTextView titleView;

    public final KeysTextView subtitleView;

    public final KeysTextView amountView;

    public final KeysTextView dateView;

    public final KeysTextView statusView;

    public final ViewSwitcher switcher;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Thirteen positional parameters with runs of the same type: footer before header, then title,
     * subtitle, amount, date and status, so a swap among same-typed views still compiles.
     */
    public ShimmerDashboardBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout footerContainer, LinearLayout headerContainer, TabLayout tabLayout, AutoScrollableRecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, KeysTextView titleView, KeysTextView subtitleView, KeysTextView amountView, KeysTextView dateView, KeysTextView statusView, ViewSwitcher switcher) {
        super(0, rootView, bindingComponent);
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.switcher = switcher;
    }
}

/*
 * Holds a list layout's views as final fields: a RecyclerView, a shimmer loading layout, three
 * text views and a ViewSwitcher. It also offers inflate() to create the binding from a layout
 * through DataBindingUtil. DEFAULT_VALUE is a constant 0 set in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ShimmerListBinding4 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView rvItems;
    public final ShimmerFrameLayout shimmerLoading;
    public final KeysTextView tvTitle;
    public final KeysTextView tvSubtitle;
    public final KeysTextView tvFooter;
    public final ViewSwitcher viewSwitcher;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final RecyclerView rvItems, final ShimmerFrameLayout shimmerLoading, final KeysTextView tvTitle, final KeysTextView tvSubtitle, final KeysTextView tvFooter, final ViewSwitcher viewSwitcher) {
        super(0, root_, bindingComponent);
        this.rvItems = rvItems;
        this.shimmerLoading = shimmerLoading;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
        this.viewSwitcher = viewSwitcher;
    }

    /** Inflates galdenor_widget_chips_slider and binds it. */
    public static ShimmerListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to ShimmerListBinding4 here,
        // and the galdenor_widget_chips_slider layout must produce this binding type or the cast
        // fails. attachToRoot follows LayoutInflater: when true, the inflated view is added to
        // root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_chips_slider, root, attachToRoot);
    }
}

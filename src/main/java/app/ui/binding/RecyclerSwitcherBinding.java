/*
 * Abstract binding that holds a RecyclerView, a ShimmerFrameLayout and a ViewSwitcher as public
 * final fields, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecyclerSwitcherBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 by the static block and passed as the first argument to the ViewDataBinding
     * constructor.
     */
    public static final int NO_LOCAL_FIELDS;

    // variables
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewSwitcher viewSwitcher;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public RecyclerSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
                                   ViewSwitcher viewSwitcher) {
        // The static block has already run by this point, so NO_LOCAL_FIELDS is 0 here.
        super(NO_LOCAL_FIELDS, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.viewSwitcher = viewSwitcher;
    }
}

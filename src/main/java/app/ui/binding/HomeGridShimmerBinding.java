/*
 * Concrete binding for a home grid with a loading placeholder, built from a root view. p() fills a
 * nine-slot array, and the private constructors cast slots to views for ShimmerSwitcherBinding and
 * keep the included placeholder binding; v(root) and n() then run. Lifecycle calls reach both
 * levels: f() clears its own bits and then calls the placeholder's i(), and n() sets 1 and calls
 * the placeholder's n() before s(). l() is true if either level is dirty, and u() forwards the
 * lifecycle owner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding class for the Home Grid shimmer.
 */
public final class HomeGridShimmerBinding extends ShimmerSwitcherBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the ViewSwitcher, the include sits inside the LinearLayout at
        // index 1 with its binding at index 2, and indices 3 to 8 come from sViewsWithIds.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
                1,
                new String[] {"galdenor_placeholder_item_shimmer_loading_home"},
                new int[] {2},
                new int[] {R.layout.galdenor_placeholder_item_shimmer_loading_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_grid_title, 5);
        sViewsWithIds.put(R.id.tv_grid_subtitle, 6);
        sViewsWithIds.put(R.id.rv_grid_items, 7);
        sViewsWithIds.put(R.id.tv_grid_footer, 8);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    public final ShimmerPlaceholderBinding placeholderInclude;

    public HomeGridShimmerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 9, sIncludes, sViewsWithIds));
    }

    private HomeGridShimmerBinding(View root, Object[] bindings) {
        this(root, bindings, (FrameLayout) bindings[4]);
    }

    private HomeGridShimmerBinding(View root, Object[] bindings, FrameLayout cardView) {
        // Passes null as the binding component. The three text views go in as footer (8), subtitle
        // (6), title (5), so reordering the id table means checking this list.
        super(null, root,
                (RecyclerView) bindings[7],
                (ShimmerFrameLayout) bindings[3],
                (KeysTextView) bindings[8],
                (KeysTextView) bindings[6],
                (KeysTextView) bindings[5],
                (ViewSwitcher) bindings[0]);
        ((LinearLayout) bindings[1]).setTag(null);
        this.placeholderInclude = (ShimmerPlaceholderBinding) bindings[2];
        // The include's i field is set to this binding only when slot 2 held a binding.
        if (this.placeholderInclude != null) {
            // this binding contains the included placeholder binding
            this.placeholderInclude.i = this;
        }
        this.contentSwitcher.setTag(null);

        v(root);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        this.placeholderInclude.i();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.placeholderInclude.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderInclude.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.placeholderInclude.u(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds a home layout built on a ViewSwitcher that holds a RecyclerView and a ShimmerFrameLayout,
 * and wires in the included placeholder layout's own binding. The constructor builds 7 slots
 * through p() from sIncludes and sViewsWithIds, takes the included binding from slot 2, and calls
 * n(). n(), l(), u() and f() each act on this binding's dirty flag and also call through to
 * placeholderBinding, so the two are kept in step.
 */
package app.ui.binding;

import android.view.View;

public final class ShimmerHomeBinding2 extends RecyclerSwitcherBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 matches the slot count passed to p() in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.E(1
            , new String[]{"galdenor_placeholder_item_shimmer_loading_home"}
            , new int[]{2}
            , new int[]{com.upromania.galdenor.R.layout.galdenor_placeholder_item_shimmer_loading_home});
        // The constructor reads slot 0 as the ViewSwitcher, slot 1 as a LinearLayout and slot 2 as
        // the included binding. None of them has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.upromania.galdenor.R.id.shimmerLayout, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cardView, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.relativeLayout, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.rv_ad_slider, 6);
    }
    // views
    public final ShimmerPlaceholderBinding placeholderBinding;

    public ShimmerHomeBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerHomeBinding2(View root, Object[] bindings) {
            // The RecyclerView in slot 6, the ShimmerFrameLayout in slot 3 and the ViewSwitcher in
            // slot 0 are passed in the superclass's parameter order.
            super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The included binding is stored, and if present its i field is set to this binding.
        this.placeholderBinding = (ShimmerPlaceholderBinding) bindings[2];
        if (this.placeholderBinding != null) {
            this.placeholderBinding.i = this;
        }
        this.viewSwitcher.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Marks this binding dirty, then makes the same n() call on the included binding.
                mDirtyFlags = 0x1L;
        }
        placeholderBinding.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear, so any pending work in
        // placeholderBinding also makes the result true.
        if (placeholderBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LifecycleOwner goes to the superclass first and is then forwarded to the included
        // binding.
        super.u(lifecycleOwner);
        placeholderBinding.u(lifecycleOwner);
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flag is cleared, i() is called on the included binding. This class
        // writes no view itself.
        this.placeholderBinding.i();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

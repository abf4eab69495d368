/*
 * Binds a ViewSwitcher layout with a shimmer loading placeholder, included from another layout,
 * plus two text views and three buttons. The public constructor maps 11 slots from the root. The
 * private constructor passes the views to the superclass and keeps the include in mShimmerItem.
 * onFieldChange observes nothing and executeBindings sets no values of its own, so one dirty bit
 * set by invalidateAll is the only state, and each pass just clears it and forwards to the
 * include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ShimmerHomeBinding3 extends AbstractSwitcherButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    /**
     * Binding of the placeholder layout placed at slot 2; every lifecycle, invalidation and
     * execution call is forwarded to it.
     */
    public final ShimmerPlaceholderBinding mShimmerItem;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includedLayouts;
        // The placeholder include fills slot 2 inside parent slot 1, which the constructor casts
        // to a LinearLayout.
        includedLayouts.setIncludes(1, new String[]{"galdenor_placeholder_item_shimmer_loading_home"}, new int[]{2}, new int[]{R.layout.galdenor_placeholder_item_shimmer_loading_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.shimmerLayout, 3);
        VIEWS_WITH_IDS.put(R.id.cardView, 4);
        VIEWS_WITH_IDS.put(R.id.relativeLayout, 5);
        VIEWS_WITH_IDS.put(R.id.tv_notification_title, 6);
        VIEWS_WITH_IDS.put(R.id.tv_notification_subtitle, 7);
        VIEWS_WITH_IDS.put(R.id.btn_ads_positive_action, 8);
        VIEWS_WITH_IDS.put(R.id.btn_ads_negative_action, 9);
        VIEWS_WITH_IDS.put(R.id.btn_ads_close_action, 10);
    }

    public ShimmerHomeBinding3(View root) {
        // Slot 0 is the root ViewSwitcher, slot 1 the LinearLayout, slot 2 the include, and slots
        // 3 to 10 are the views listed in VIEWS_WITH_IDS.
        this(root, mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShimmerHomeBinding3(View root, Object[] bindings) {
        super(null, root, (KeysButton) bindings[10], (KeysButton) bindings[9], (KeysButton) bindings[8], (ShimmerFrameLayout) bindings[3], (KeysTextView) bindings[7], (KeysTextView) bindings[6], (ViewSwitcher) bindings[0]);
        // -1 marks everything dirty until invalidateAll reduces the flags to its single bit.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[1]).setTag(null);
        ShimmerPlaceholderBinding shimmerPlaceholderBinding = (ShimmerPlaceholderBinding) bindings[2];
        this.mShimmerItem = shimmerPlaceholderBinding;
        // Registering the include as contained links its rebind requests to this binding.
        setContainedBinding(shimmerPlaceholderBinding);
        this.cardSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses, so assigning it covers a full refresh.
            this.mDirtyFlags = 1;
        }
        this.mShimmerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, pending work can still come from the placeholder include.
        if (this.mShimmerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mShimmerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as unhandled and triggers no
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag before forwarding means a new invalidateAll during the include's
            // pass still leaves work for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mShimmerItem);
    }
}

/*
 * Binds a shimmer loading screen whose root is a ViewSwitcher and which includes one placeholder
 * layout, held as placeholderBinding. The private constructor takes its views from the array that
 * p returns, links the placeholder back to this binding, then calls invalidateAll. No expressions
 * are evaluated here: the single dirty bit only records that a pass is due. executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the placeholder so both
 * bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;

public final class HomeShimmerBinding extends ShimmerListBinding3 {
  /**
   * Seventeen slots: the ViewSwitcher at 0, the LinearLayout at 1, the included placeholder at 2,
   * and 3 to 16 from sViewsWithIds.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes.E(
          1,
          new String[]{"galdenor_placeholder_item_shimmer_loading_home"},
          new int[]{2},
          new int[]{R.layout.galdenor_placeholder_item_shimmer_loading_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerLayout, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.relativeLayout, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.ll_top_actions, 7);
    sViewsWithIds.put(R.id.cl_info, 8);
    sViewsWithIds.put(R.id.tv_info, 9);
    sViewsWithIds.put(R.id.iv_info, 10);
    sViewsWithIds.put(R.id.cl_action, 11);
    sViewsWithIds.put(R.id.iv_action, 12);
    sViewsWithIds.put(R.id.tv_action, 13);
    sViewsWithIds.put(R.id.topSection, 14);
    sViewsWithIds.put(R.id.rv_ad_slider, 15);
    sViewsWithIds.put(R.id.indicator_slider, 16);
  }

  /**
   * All bits are set until invalidateAll in the private constructor replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public final ShimmerPlaceholderBinding placeholderBinding;

  public HomeShimmerBinding(View root) {
    this(root, p(root, 17, sIncludes, sViewsWithIds));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The placeholder runs its pending work on every pass, after this binding's bit is cleared.
    placeholderBinding.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    placeholderBinding.invalidateAll();
    requestRebind();
  }

  private HomeShimmerBinding(View root, Object[] bindings) {
    super(null, root, (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (TabLayout) bindings[16]
        , (RecyclerView) bindings[15]
        , (ShimmerFrameLayout) bindings[3]
        , (KeysTextView) bindings[13]
        , (KeysTextView) bindings[9]
        , (KeysTextView) bindings[6]
        , (ViewSwitcher) bindings[0]
        );
    ((LinearLayout) bindings[1]).setTag(null);
    // Must be assigned before the invalidateAll call below, because invalidateAll calls
    // placeholderBinding.invalidateAll().
    this.placeholderBinding = (ShimmerPlaceholderBinding) bindings[2];
    // Register this binding as the container of the included one
    if (this.placeholderBinding != null) {
      this.placeholderBinding.i = this;
    }
    switcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the placeholder keeps this binding pending even when its own bit is clear.
    if (placeholderBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Always false, so the placeholder's changes are not seen here. They surface through
    // hasPendingBindings instead.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    placeholderBinding.setLifecycleOwner(lifecycleOwner);
  }
}

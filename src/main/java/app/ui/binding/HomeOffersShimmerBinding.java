/*
 * Binding for a home offers list that shows a shimmer placeholder while loading. It resolves nine
 * slots from the root, including an included placeholder layout whose binding sits in slot 2. It
 * forwards invalidation, pending-binding checks, the lifecycle owner and execution to that nested
 * binding. It binds no variables of its own, so its dirty flag only records that a rebind was
 * requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class HomeOffersShimmerBinding extends ShimmerListBinding {
  /**
   * Declares nine slots; the include registered below puts the placeholder layout inside the
   * LinearLayout at slot 1 and stores its binding at slot 2.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(1, 
            new String[] {"galdenor_placeholder_item_shimmer_loading_home"},
            new int[] {2},
            new int[] {R.layout.galdenor_placeholder_item_shimmer_loading_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerLayout, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.tv_offers_title, 5);
    sViewsWithIds.put(R.id.tv_offers_subtitle, 6);
    sViewsWithIds.put(R.id.rv_offers_items, 7);
    sViewsWithIds.put(R.id.tv_offers_footer, 8);
  }

  /**
   * Starts at -1 so the binding counts as pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;
  public final ShimmerPlaceholderBinding placeholderBinding;

  public HomeOffersShimmerBinding(View root) {
    this(root, p(root, 9, sIncludes, sViewsWithIds));
  }
  private HomeOffersShimmerBinding(View root, Object[] bindings) {
    super(null, root
        , (RecyclerView) bindings[7]
        , (ShimmerFrameLayout) bindings[3]
        , (KeysTextView) bindings[8]
        , (KeysTextView) bindings[6]
        , (KeysTextView) bindings[5]
        , (ViewSwitcher) bindings[0]
        );
    ((LinearLayout) bindings[1]).setTag(null);
    this.placeholderBinding = (ShimmerPlaceholderBinding) bindings[2];
    // Only this link is null-checked. invalidateAll, hasPendingBindings, setLifecycleOwner and
    // executeBindings use placeholderBinding directly, so slot 2 must resolve.
    if (this.placeholderBinding != null) {
        // link the included placeholder layout to this binding
        this.placeholderBinding.i = this;
    }
    this.viewSwitcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the nested placeholder too, so both layouts rebind together.
    placeholderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, even when this binding's own flag is clear.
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    placeholderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    placeholderBinding.i();
  }
}

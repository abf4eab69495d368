/*
 * Binds a home dashboard layout that embeds a shimmer placeholder layout and has no variables or
 * observed data of its own. Each lifecycle call also reaches the included
 * ShimmerPlaceholderBinding: invalidateAll invalidates it, hasPendingBindings asks it, and
 * setLifecycleOwner passes the owner on. executeBindings clears the single own dirty bit and then
 * runs the placeholder's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.upromania.galdenor.R;

public final class HomeDashboardBinding extends ShimmerDashboardBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Sets up 19 entries. The include goes in entry 1 and its binding in entry 2, matching the
		// casts of objects[1] and objects[2] in the private constructor.
		includedLayouts = new IncludedLayouts(19);
		includedLayouts.setIncludes(1, new String[]{"galdenor_placeholder_item_shimmer_loading_home"}, new int[]{2}, new int[]{R.layout.galdenor_placeholder_item_shimmer_loading_home});
		sViewsWithIds = new SparseIntArray();
		// Entries 3 to 18 belong to views with ids. Entry 0 is cast to the ViewSwitcher, and
		// entries 1 and 2 are the include's container and its binding.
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
		sViewsWithIds.put(R.id.tv_subtitle, 15);
		sViewsWithIds.put(R.id.rv_ad_slider, 16);
		sViewsWithIds.put(R.id.tv_footer, 17);
		sViewsWithIds.put(R.id.indicator_slider, 18);
	}
	public final ShimmerPlaceholderBinding placeholderBinding;
	/**
	 * Starts at -1, with all bits set, so pending work is reported even before the constructor's
	 * invalidateAll replaces it with 0x1.
	 */
	public long mDirtyFlags = -1L;

	public HomeDashboardBinding(View view) {
		this(view, p(view, 19, includedLayouts, sViewsWithIds));
	}

	/**
	 * Builds the base from array entries by position and links the included binding back to this
	 * one. It then clears the tags of the container and the switcher, tags the root, and
	 * invalidates everything, which also invalidates the placeholder binding.
	 */
	private HomeDashboardBinding(View view, Object[] objects) {
		super(null, view, (android.widget.LinearLayout) objects[11],
				(android.widget.LinearLayout) objects[8],
				(com.google.android.material.tabs.TabLayout) objects[18],
				(com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView) objects[16],
				(com.facebook.shimmer.ShimmerFrameLayout) objects[3],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[13],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[17],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[9],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[15],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[6],
				(android.widget.ViewSwitcher) objects[0]);
		((LinearLayout) objects[1]).setTag(null);
		this.placeholderBinding = (ShimmerPlaceholderBinding) objects[2];
		if (this.placeholderBinding != null) {
			this.placeholderBinding.mContainingBinding = this;
		}
		this.switcher.setTag(null);
		this.setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		placeholderBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (placeholderBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		placeholderBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Does not require any observables
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		placeholderBinding.executeBindingsInternal();
	}
}

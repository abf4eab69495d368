/*
 * Binding for a tab layout and view pager that has no variables or observed fields; its dirty flag
 * only records that invalidateAll asked for a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;
import androidx.databinding.DataBindingComponent;

public final class CardsSliderBinding3 extends TabsBinding {

	/**
	 * Slots 1 and 2 hold the pager and its indicator, which carry no expressions.
	 */
	public static final   SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.vp_cards_slider, 1);
		sViewsWithIds.put(R.id.indicator_cards_slider, 2);
	}

	public       long mDirtyFlags;

	public CardsSliderBinding3(DataBindingComponent component, View root, TabLayout tabLayout, ViewPager viewPager) {
		super(component, root, tabLayout, viewPager);
	}

	@Override
	public final void executeBindings() {
		// Nothing is bound, so clearing the flag is the whole pass.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True only between invalidateAll and the next executeBindings.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id and ignores the value.
		return true;
	}
}

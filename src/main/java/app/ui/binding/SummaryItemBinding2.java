/*
 * Binds a two-text summary item through TitleSubtitleBinding with no variables or observed data.
 * Its one dirty bit is set by invalidateAll and cleared by executeBindings, which updates no
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class SummaryItemBinding2 extends TitleSubtitleBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps two view ids to positions 1 and 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvSummaryItemCoinsNumber, 1);
		sViewsWithIds.put(R.id.tvSummaryItemLabel, 2);
	}
	/**
	 * Starts at 0, so hasPendingBindings returns false until invalidateAll sets 0x1.
	 */
	public long mDirtyFlags;

	public SummaryItemBinding2(
			androidx.databinding.DataBindingComponent bindingComponent,
			View view,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle) {
		super(bindingComponent, view, tvTitle, tvSubtitle);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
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
	}
}

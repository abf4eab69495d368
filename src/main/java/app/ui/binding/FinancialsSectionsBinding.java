/*
 * Binds a financials layout with swipe tabs to a FinancialsViewModel using three dirty bits: 0x1
 * when the model's loading LiveData changes, 0x2 when a model is set, and 0x4 on invalidateAll.
 * executeBindings reads the loading LiveData, registers it in observation slot 0 and hands it to
 * BindingAdapters.bindResource with emptyView. A later change to that LiveData comes back through
 * q and sets 0x1 for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapters.BindingAdapters;
import app.financials.FinancialsViewModel;
import com.upromania.galdenor.R;

public final class FinancialsSectionsBinding extends SwipeTabsBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.loading, 1);
		sViewsWithIds.put(R.id.cvLogo, 2);
		sViewsWithIds.put(R.id.ivLogo, 3);
		sViewsWithIds.put(R.id.tabsFinancialsSections, 4);
		sViewsWithIds.put(R.id.srlRefreshData, 5);
		sViewsWithIds.put(R.id.vpFinancialsSections, 6);
	}
	public long mDirtyFlags;

	public FinancialsSectionsBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View view,
			View loadingView,
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
			com.google.android.material.tabs.TabLayout tabs,
			androidx.viewpager2.widget.ViewPager2 viewPager) {
		super(bindingComponent, view, loadingView, srl, tabs, viewPager);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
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
		// Casts without looking at variableId, so a non-null value of another type throws
		// ClassCastException here.
		viewModel = (FinancialsViewModel) variable;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Only slot 0, the loading LiveData registered in executeBindings, is handled. Any other
		// slot returns false and marks nothing dirty.
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelLoading((androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper> ViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshots and clears the bits under the lock, so a change flagged while views are
			// being updated stays set for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FinancialsViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData viewModelLoading = null;

		// All three bits lie in 0x7, so any dirty state rereads the LiveData. With no view model,
		// slot 0 is registered with null and bindResource also receives null.
		if ((dirtyFlags & 0x7L) != 0) {

			// read viewModel.loading
			viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;

			updateLiveDataRegistration(0, viewModelLoading);

			if (viewModelLoading != null) {
				// read viewModel.loading.getValue()
				Object viewModelLoadingGetValue = viewModelLoading.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			BindingAdapters.bindResource(this.emptyView, viewModelLoading);
		}
	}
}

/*
 * Binds a home-widgets layout to a WalletPaymentViewModel. The view model's resource-state
 * LiveData is observed and passed, together with the separator view, to
 * BindingAdapters.bindResourceState. setVariable, invalidateAll and LiveData changes each set one
 * bit and request a rebind. executeBindings takes all pending bits under the lock and clears them
 * before binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.financial.cashclub.WalletPaymentViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class HomeWidgetsBinding2 extends HomeWidgetsBinding {

	/**
	 * Slots 2 to 6 hold ids that carry no expressions.
	 */
	public static final   SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.loading, 2);
		sViewsWithIds.put(R.id.cardsWidget, 3);
		sViewsWithIds.put(R.id.adSpecialWidget, 4);
		sViewsWithIds.put(R.id.tvCashClubTransactions, 5);
		sViewsWithIds.put(R.id.rvCashClubBudgets, 6);
	}

	/**
	 * Bit 1 is a LiveData change, 2 a new view model, and 4 invalidateAll.
	 */
	public       long mDirtyFlags;

	public HomeWidgetsBinding2(DataBindingComponent component, View root,
							   AdSpecialSliderWidgetLayout layout, CardsSliderWidgetLayout layout2,
							   View separatorView, RecyclerView recyclerView,
							   KeysTextView textView) {
		super(component, root, layout, layout2, separatorView, recyclerView, textView);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		WalletPaymentViewModel vm = this.mViewModel;
		LiveData liveData = null;
		// Mask 7 covers all three bits, so any pending change calls getResourceState again; a null
		// view model leaves liveData null.
		if ((dirtyFlags & 7) != 0) {
			if (vm != null) {
				liveData = vm.getResourceState();
			}
			// Local field id 0 matches case 0 in q, which routes emissions to bit 1.
			updateLiveDataRegistration(0, liveData);
			if (liveData != null) {
				// The current value is read but not bound to any view.
				ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
			}
		}
		if ((dirtyFlags & 7) != 0) {
			// Shares mask 7 with the fetch, so the adapter always gets the value fetched above,
			// including null.
			BindingAdapters.bindResourceState(this.mSeparatorView, liveData);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelResourceState((LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelResourceState(LiveData liveData, int fieldId) {
		// Only fieldId 0 counts; other ids return false and leave the flags untouched.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Ignores variableId; a value that is not a WalletPaymentViewModel throws
		// ClassCastException before any flag is set.
		mViewModel = (WalletPaymentViewModel) variable;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing; since 4 is within mask 7, the next pass rebinds
			// everything.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}
}

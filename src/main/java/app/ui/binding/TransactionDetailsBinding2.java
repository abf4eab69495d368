/*
 * Binds a transaction details layout to a TransactionViewModel, observing its stateLiveData,
 * titleLiveData and visibleLiveData. Each of these has its own observation slot (0, 1, 2) and
 * dirty bit. executeBindings uses masks so that a change to one LiveData rereads and rebinds only
 * the view that depends on it, while a new view model (0x8) or invalidateAll (0x10) refreshes all
 * three. The results go to bindResource for vDivider, setText for tvTitle and setVisibility for
 * clContent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.transactions.ui.TransactionViewModel;
import app.util6.TextBindingAdapter;
import com.upromania.galdenor.R;

public final class TransactionDetailsBinding2 extends TransactionDetailsBindingBase {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps eighteen view ids to positions 4 through 21. Positions 0 to 3 hold the views
		// reached without an id entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapTransactionLocation, 4);
		sViewsWithIds.put(R.id.loading, 5);
		sViewsWithIds.put(R.id.nsvContent, 6);
		sViewsWithIds.put(R.id.tvTransactionsDetailsTitle, 7);
		sViewsWithIds.put(R.id.clTransactionDetails, 8);
		sViewsWithIds.put(R.id.cvTransactionLogo, 9);
		sViewsWithIds.put(R.id.ivTransactionLogo, 10);
		sViewsWithIds.put(R.id.tvTransactionAmount, 11);
		sViewsWithIds.put(R.id.tvTransactionViewId, 12);
		sViewsWithIds.put(R.id.tvTransactionDate, 13);
		sViewsWithIds.put(R.id.tvTransactionStatus, 14);
		sViewsWithIds.put(R.id.ivStatusReason, 15);
		sViewsWithIds.put(R.id.tvCarbonFingerprintLabel, 16);
		sViewsWithIds.put(R.id.tvCarbonFingerprintCoLabel, 17);
		sViewsWithIds.put(R.id.ivCarbonFingerprint, 18);
		sViewsWithIds.put(R.id.tvTransactionLocationAddress, 19);
		sViewsWithIds.put(R.id.cvClose, 20);
		sViewsWithIds.put(R.id.btnClose, 21);
	}
	// Bits 0-2: observed state, title and visible LiveData; bit 3: view model; bit 4: full rebind
	public long mDirtyFlags = -1L;

	public TransactionDetailsBinding2(View view) {
		// Allocates 22 slots, one more than the highest position 21, and passes no included
		// layouts.
		this(view, p(view, 22, null, sViewsWithIds));
	}

	/**
	 * Passes the array entries to the base by position. It then clears the tags of clContent, the
	 * ConstraintLayouts at entries 0 and 1 and tvTitle, tags the root, and requests a full bind.
	 */
	private TransactionDetailsBinding2(View view, Object[] objects) {
		super(null, view, (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) objects[21],
				(androidx.constraintlayout.widget.ConstraintLayout) objects[2],
				(androidx.appcompat.widget.AppCompatImageView) objects[15],
				(androidx.appcompat.widget.AppCompatImageView) objects[10],
				(android.view.View) objects[5],
				(android.view.View) objects[4],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[3],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[11],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[13],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[19],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[14],
				(com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) objects[12]);
		this.clContent.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		((ConstraintLayout) objects[1]).setTag(null);
		this.tvTitle.setTag(null);
		this.setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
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
		// Casts without looking at variableId, so another type throws ClassCastException. Null is
		// accepted, and all three reads below then yield null.
		mViewModel = (TransactionViewModel) variable;
		synchronized (this) {
			// Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new view model rereads
			// every LiveData.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is state,
		// 1 is title and 2 is visible.
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper>) object, fieldId);
			}
			case 1: {
				return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			}
			case 2: {
				return onChangeViewModelVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper> ViewModelStateLiveData, int fieldId) {
		// In all three handlers, only fieldId 0 marks the bit and returns true. Any other id
		// changes nothing and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the bits under the lock keeps any bit set during this pass for
			// the next one.
			mDirtyFlags = 0;
		}
		TransactionViewModel viewModel = mViewModel;
		java.lang.String viewModelTitleLiveDataGetValue = null;
		androidx.lifecycle.LiveData<? extends com.jalvedex.ro.solde.common.models.ResourceWrapper<?>> viewModelStateLiveData = null;
		com.jalvedex.ro.solde.common.models.ResourceWrapper viewModelStateLiveDataGetValue = null;
		boolean viewModelVisibleLiveDataGetValueUnboxed = false;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleLiveData = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;
		java.lang.Boolean viewModelVisibleLiveDataGetValue = null;

		if ((dirtyFlags & 0x1fL) != 0) {

			// 0x19 combines the state bit 0x1 with 0x8 and 0x10. For example, a title change alone
			// gives 0x2, which is zero under 0x19 and 0x1c but non-zero under 0x1a, so only the
			// title is reread and set.
			if ((dirtyFlags & 0x19L) != 0) {

				// read viewModel.stateLiveData
				viewModelStateLiveData = (viewModel != null) ? viewModel.stateLiveData : null;

				updateLiveDataRegistration(0, viewModelStateLiveData);

				if (viewModelStateLiveData != null) {
					// read viewModel.stateLiveData.getValue()
					viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {

				// read viewModel.titleLiveData
				viewModelTitleLiveData = (viewModel != null) ? viewModel.titleLiveData : null;

				updateLiveDataRegistration(1, viewModelTitleLiveData);

				if (viewModelTitleLiveData != null) {
					// read viewModel.titleLiveData.getValue()
					viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {

				// read viewModel.visibleLiveData
				viewModelVisibleLiveData = (viewModel != null) ? viewModel.visibleLiveData : null;

				updateLiveDataRegistration(2, viewModelVisibleLiveData);

				if (viewModelVisibleLiveData != null) {
					// read viewModel.visibleLiveData.getValue()
					viewModelVisibleLiveDataGetValue = viewModelVisibleLiveData.getValue();
				}

				// read safeUnbox(viewModel.visibleLiveData.getValue())
				viewModelVisibleLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveDataGetValue);
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			BindingAdapters.setVisibility(this.clContent, viewModelVisibleLiveDataGetValueUnboxed);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// The LiveData object itself is passed, not its value.
			BindingAdapters.bindResource(this.vDivider, viewModelStateLiveData);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGetValue);
		}
	}
}

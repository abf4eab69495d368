/*
 * Binds a subscription details layout to a DataViewModel through FooterBinding, observing only the
 * model's stateLiveData. Three dirty bits drive it: 0x1 when that LiveData changes, 0x2 when
 * setVariable stores a model, and 0x4 on invalidateAll. executeBindings takes and clears the bits
 * under the lock, registers stateLiveData in observation slot 0 and passes it to
 * BindingAdapters.bindResource with dividerView. A later value change reaches q, sets 0x1 and so
 * leads to another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.subscriptiondetails.DataViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class SubscriptionDetailsBinding extends FooterBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps twenty view ids to positions 1 through 20.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.loading, 1);
		sViewsWithIds.put(R.id.tvSubscriptionDetailsTitle, 2);
		sViewsWithIds.put(R.id.clSubscriptionDetails, 3);
		sViewsWithIds.put(R.id.cvLogo, 4);
		sViewsWithIds.put(R.id.ivLogo, 5);
		sViewsWithIds.put(R.id.tvSubscriptionName, 6);
		sViewsWithIds.put(R.id.tvSubscriptionCompany, 7);
		sViewsWithIds.put(R.id.llSummary, 8);
		sViewsWithIds.put(R.id.subscriptionCostFlow, 9);
		sViewsWithIds.put(R.id.tvSubscriptionCostLabel, 10);
		sViewsWithIds.put(R.id.tvSubscriptionCostValue, 11);
		sViewsWithIds.put(R.id.tvSubscriptionRenewalDateValue, 12);
		sViewsWithIds.put(R.id.paymentMethodFlow, 13);
		sViewsWithIds.put(R.id.tvSubscriptionPaymentMethodLabel, 14);
		sViewsWithIds.put(R.id.tvSubscriptionPaymentMethodValue, 15);
		sViewsWithIds.put(R.id.tvSubscriptionNotice, 16);
		sViewsWithIds.put(R.id.btnSubscriptionEdit, 17);
		sViewsWithIds.put(R.id.btnSubscriptionDelete, 18);
		sViewsWithIds.put(R.id.cvClose, 19);
		sViewsWithIds.put(R.id.btnClose, 20);
	}
	/**
	 * Starts at 0, so hasPendingBindings returns false until invalidateAll sets 0x4 or setVariable
	 * sets 0x2.
	 */
	public long mDirtyFlags;

	public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View view,
			ThrottleImageButton closeButton, KeysButton firstButton, KeysButton secondButton,
			AppCompatImageView logoView, View loadingView, KeysTextView firstTextView,
			KeysTextView secondTextView, KeysTextView thirdTextView, KeysTextView fourthTextView,
			KeysTextView fifthTextView) {
		super(bindingComponent, view, closeButton, firstButton, secondButton, logoView, loadingView,
				firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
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
		// Casts without looking at variableId, so a value of another type throws
		// ClassCastException. Null is accepted, and executeBindings then registers and binds null.
		viewModel = (DataViewModel) variable;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Slot 0 is the only one registered by executeBindings. Other slots return false and leave
		// the bits unchanged.
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper> ViewModelStateLiveData, int fieldId) {
		// Only fieldId 0 marks bit 0x1 and returns true. Any other field id is ignored and returns
		// false.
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DataViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData viewModelStateLiveData = null;

		// Mask 0x7 covers all three bits. For example, a lone 0x2 from setVariable still rereads
		// stateLiveData, moves the slot 0 registration to the new model's LiveData and binds it.
		if ((dirtyFlags & 0x7L) != 0) {

			// read viewModel.stateLiveData
			viewModelStateLiveData = (viewModel != null) ? viewModel.stateLiveData : null;

			updateLiveDataRegistration(0, viewModelStateLiveData);

			if (viewModelStateLiveData != null) {
				// read viewModel.stateLiveData.getValue()
				Object viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			BindingAdapters.bindResource(this.dividerView, viewModelStateLiveData);
		}
	}
}

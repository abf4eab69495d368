/*
 * Binds the account-statement screen: the base class receives the views, an included spinner
 * selector and a loading layout, and a ScreenViewModel stored in model drives a resource state
 * bound inside summaryLayout. Change handlers, setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-registers the
 * view model's LiveData when needed, and sets the header text only on a full invalidation. The two
 * included bindings, header and summaryLayout, receive the lifecycle owner, invalidation and
 * pending checks, and are flushed at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.statement.ScreenViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class AccountStatementBinding2 extends BenefitSelectorBinding {
	/**
	 * There are 17 view slots; slot 0 includes the progress-bar layout at slot 3, and slot 1
	 * includes the spinner-selector layout at slot 2.
	 */
	public static final   IncludedLayouts INCLUDES = new IncludedLayouts(17);
	/**
	 * Ids in slots 4 to 16 carry no expressions but still get entries in the view array.
	 */
	public static final   SparseIntArray      sViewsWithIds = new SparseIntArray();

	static {
		INCLUDES.setIncludes(0, new String[]{"animation_progress_bar"}, new int[]{3}, new int[]{R.layout.animation_progress_bar});
		INCLUDES.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{2}, new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector});
		sViewsWithIds.put(R.id.tvTransactionsDetailsTitle, 4);
		sViewsWithIds.put(R.id.nsvStatementContent, 5);
		sViewsWithIds.put(R.id.tvChooseIntervalLabel, 6);
		sViewsWithIds.put(R.id.clChooseInterval, 7);
		sViewsWithIds.put(R.id.chooseIntervalFlow, 8);
		sViewsWithIds.put(R.id.etGeneralFilterDateIntervalStartDate, 9);
		sViewsWithIds.put(R.id.tvDash, 10);
		sViewsWithIds.put(R.id.etGeneralFilterDateIntervalEndDate, 11);
		sViewsWithIds.put(R.id.tvChooseFormatLabel, 12);
		sViewsWithIds.put(R.id.optionsAccountStatementTypeSelector, 13);
		sViewsWithIds.put(R.id.btnGenerateAccountStatement, 14);
		sViewsWithIds.put(R.id.cvClose, 15);
		sViewsWithIds.put(R.id.btnClose, 16);
	}


	/**
	 * Starts at 0, and no constructor here calls invalidateAll, so nothing is pending until
	 * invalidateAll or a setter sets a bit.
	 */
	public       long mDirtyFlags;

	public AccountStatementBinding2(DataBindingComponent component, View root, ThrottleImageButton button, KeysButton textView, SpinnerSelectorBinding binding, KeysEditTextView textInputEditText, KeysEditTextView textInputEditText2, LoadingBinding binding2, GaldeNorPririnoBenefitOptionSelectorLayout selectorLayout) {
		super(component, root, button, textView, binding, textInputEditText, textInputEditText2, binding2, selectorLayout);
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
		summaryLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		if (summaryLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ScreenViewModel model = this.model;
		// 0x1a is 16 + 8 + 2: a full invalidation, a new model, or a change in its LiveData. The
		// included-layout bits 1 and 4 are not part of it.
		long liveDataFlags = 0x1aL & dirtyFlags;
		LiveData liveData = null;
		if (liveDataFlags != 0L) {
			if (model != null) {
				liveData = model.liveData;
			}
			// Local field id 1 matches case 1 in q, so later emissions set bit 2 and schedule
			// another pass.
			updateLiveDataRegistration(1, liveData);
			if (liveData != null) {
				// The current value is read but not bound to any view.
				ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
			}
		}
		// Bit 16 comes only from invalidateAll; setVariable sets 8, and 8 & 0x10 = 0, so the
		// header text is left as it is.
		if ((dirtyFlags & 0x10L) != 0L) {
			b2_2.p(d, R.string.galdenor_transaction_account_statement_choose_product, this.header);
		}
		// Reuses liveDataFlags, so when model is null the adapter receives null.
		if (liveDataFlags != 0L) {
			BindingAdapters.bindResourceState(this.summaryLayout.d, liveData);
		}
		// Both included bindings are flushed on every pass, whatever this binding's own flags
		// held.
		this.header.executePendingBindings();
		this.summaryLayout.executePendingBindings();
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Ids 0 and 2 are the included bindings and 1 is the LiveData; any other id reports no
		// change.
		switch (localFieldId) {
			case 0:
				return onChangeIncludedMessage((LoadingBinding) object, fieldId);
			case 1:
				return onChangeViewModelLiveDataValue((LiveData) object, fieldId);
			case 2:
				return onChangeIncludedHeader((SpinnerSelectorBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks a change. As with the header handler, the bit set here lies outside
	 * both masks, so it only makes a pass pending.
	 */
	private boolean onChangeIncludedMessage(LoadingBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLiveDataValue(LiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludedHeader(SpinnerSelectorBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The variableId is ignored; a non-null value that is not a ScreenViewModel fails the
		// cast, and every id returns true.
		this.model = (ScreenViewModel) variable;
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 16, which replaces other pending bits; 16 lies in both masks, so the next
			// pass runs every branch.
			this.mDirtyFlags = 16L;
		}
		this.header.invalidateAll();
		this.summaryLayout.invalidateAll();
		requestRebind();
	}
}

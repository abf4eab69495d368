/*
 * Binds a card request layout through OptionSelectorBinding with no variables or observed data.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports that bit under
 * the lock. executeBindings only clears the bit, leaving the views as other code sets them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class RequestNewCardBinding3 extends OptionSelectorBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps eight view ids to positions 1 through 8.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvRequestNewCardName, 1);
		sViewsWithIds.put(R.id.ivRequestNewCard, 2);
		sViewsWithIds.put(R.id.tvRequestNewCardTitle, 3);
		sViewsWithIds.put(R.id.tvRequestNewCardSubtitle, 4);
		sViewsWithIds.put(R.id.optionsRequestCardTypeSelector, 5);
		sViewsWithIds.put(R.id.btnRequestNewCard, 6);
		sViewsWithIds.put(R.id.cvClose, 7);
		sViewsWithIds.put(R.id.btnClose, 8);
	}
	/**
	 * Starts at 0, so hasPendingBindings returns false until the first invalidateAll.
	 */
	public long mDirtyFlags;

	public RequestNewCardBinding3(
			androidx.databinding.DataBindingComponent bindingComponent,
			View view,
			com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnConfim,
			com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout optionsSelectorContainer,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvConfirmationMessage,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSectionLabel) {
		super(bindingComponent, view, btnClose, btnConfim, optionsSelectorContainer, tvConfirmationMessage, tvSectionLabel);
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

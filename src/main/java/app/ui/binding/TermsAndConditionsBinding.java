/*
 * Binding for a terms-and-conditions layout that has no variables or observed fields; its single
 * dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class TermsAndConditionsBinding extends AbstractPartnerConsentBinding {

	/**
	 * Slots 1 to 7 hold ids that carry no expressions, so they still get entries in the view
	 * array.
	 */
	public static final   SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.loading, 1);
		sViewsWithIds.put(R.id.flTopBar, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.wvAppTermsAndConditions, 4);
		sViewsWithIds.put(R.id.clConfirmation, 5);
		sViewsWithIds.put(R.id.tvDisclaimer, 6);
		sViewsWithIds.put(R.id.btnConfirm, 7);
	}

	/**
	 * Starts at 0, and no constructor here sets it, so nothing is pending before invalidateAll.
	 */
	public       long mDirtyFlags;

	public TermsAndConditionsBinding(DataBindingComponent component, View root, KeysButton button, View flTopBar, KeysTextView tvTitle, KeysTextView tvDisclaimer, WebView wvAppTermsAndConditions) {
		super(component, root, button, flTopBar, tvTitle, tvDisclaimer, wvAppTermsAndConditions);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No views are bound, so clearing the flag is the whole pass.
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// No local field is observed, so every change notification is reported as no change.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts any id and ignores the value.
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True only between invalidateAll and the next executeBindings.
			return mDirtyFlags != 0;
		}
	}
}

/*
 * Stands for a contact section layout with no bound variables or observed data. invalidateAll sets
 * one dirty bit and requests a rebind, and hasPendingBindings reports whether that bit is still
 * set. executeBindings only clears the bit, so a rebind writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class BenefitPartnerContactBinding extends SectionBinding {

	/**
	 * Maps eight layout view ids to positions 1 through 8.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapBenefitPartnerContactMap, 1);
		sViewsWithIds.put(R.id.tvBenefitPartnerContactLabel, 2);
		sViewsWithIds.put(R.id.tvBenefitPartnerContactAddress, 3);
		sViewsWithIds.put(R.id.llPartnerContactPhone, 4);
		sViewsWithIds.put(R.id.tvPartnerContactPhone, 5);
		sViewsWithIds.put(R.id.llPartnerContactEmail, 6);
		sViewsWithIds.put(R.id.tvPartnerContactEmail, 7);
		sViewsWithIds.put(R.id.llPartnerContactWebsite, 8);
	}
	/**
	 * Dirty bits guarded by this object's lock. It starts at 0, so hasPendingBindings returns
	 * false until invalidateAll sets 0x1.
	 */
	public long mDirtyFlags;

	public BenefitPartnerContactBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root, android.widget.LinearLayout tvSectionLabel,
			android.widget.LinearLayout tvSectionOptionsLabel,
			android.widget.LinearLayout optionsContainer,
			View vSectionOptionsDivider,
			com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView bottomContent) {
		super(bindingComponent, root, tvSectionLabel, tvSectionOptionsLabel, optionsContainer, vSectionOptionsDivider, bottomContent);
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

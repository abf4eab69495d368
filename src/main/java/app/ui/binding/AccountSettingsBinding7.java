/*
 * Binds the account-settings screen: four included option rows, a FrameLayout and a toolbar are
 * taken from the inflated view array, and a BiometricLoginViewModel supplied through setVariable
 * drives the FrameLayout's resource state. Bits in mDirtyFlags record what changed. q and the
 * onChange handlers set bits when an observed row or LiveData reports a change, setVariable and
 * invalidateAll set their own bits and request a rebind, and executeBindings consumes them. The
 * rows' icons and titles are applied only on a full invalidation, while the LiveData is
 * re-registered when it changes, when the view model is replaced or when everything is
 * invalidated. Lifecycle owner, pending checks and invalidation are forwarded to all four rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding7 extends SocialFollowBaseBinding {
	/**
	 * Sized for the 11 view slots of the layout; slot 1 holds four copies of the same item layout
	 * placed in slots 3 to 6.
	 */
	public static final   IncludedLayouts INCLUDES       = new IncludedLayouts(11);
	/**
	 * Maps view ids that carry no binding expressions to slots 7 to 10, so they still get entries
	 * in the view array.
	 */
	public static final   SparseIntArray      sViewsWithIds = new SparseIntArray();

	static {
		INCLUDES.setIncludes(1, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
		sViewsWithIds.put(R.id.appBarLayout, 7);
		sViewsWithIds.put(R.id.toolbar, 8);
		sViewsWithIds.put(R.id.textViewToolbarTitle, 9);
		sViewsWithIds.put(R.id.cvSecurityPreference, 10);
	}

	public final FrameLayout frameLayout;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 64 before
	 * the first binding pass.
	 */
	public       long       mDirtyFlags = -1L;

	public AccountSettingsBinding7(View root) {
		this(root, p(root, 11, INCLUDES, sViewsWithIds));
	}

	private AccountSettingsBinding7(View root, Object[] objects) {
		// Slots 3 to 6 are passed in the order 5, 6, 4, 3, and the toolbar comes from slot 8;
		// changing this order changes which base-class parameter receives each row.
		super(null, root, (AccountOptionBinding) objects[5], (AccountOptionBinding) objects[6], (AccountOptionBinding) objects[4], (AccountOptionBinding) objects[3], (Toolbar) objects[8]);
		if (mFirstItem != null) {
			mFirstItem.i = this;
		}
		if (mSecondItem != null) {
			mSecondItem.i = this;
		}
		if (mThirdItem != null) {
			mThirdItem.i = this;
		}
		if (mFourthItem != null) {
			mFourthItem.i = this;
		}
		((ConstraintLayout) objects[0]).setTag(null);
		((ConstraintLayout) objects[1]).setTag(null);
		this.frameLayout = (FrameLayout) objects[2];
		this.frameLayout.setTag(null);
		// invalidateAll runs last because it calls into all four rows and schedules the first
		// pass, which reads frameLayout.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		// Flags are copied and cleared under the same lock the setters use, so a change that
		// arrives while binding runs sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		BiometricLoginViewModel viewModel = this.mViewModel;
		LiveData viewModelLiveDataResult = null;
		// Mask 98 is 64 + 32 + 2: a full invalidation, a new view model, or a change in the result
		// LiveData. For example, setVariable sets 32, and 32 & 98 = 32, so the LiveData is fetched
		// again. The row bits 1, 4, 8 and 16 fall outside this mask.
		if ((dirtyFlags & 98) != 0) {
			if (viewModel != null) {
				viewModelLiveDataResult = viewModel.resultLiveData;
			}
			// Local field id 1 must match case 1 in q, which routes this LiveData's changes to bit
			// 2; passing null, as happens when viewModel is null, unregisters the earlier
			// LiveData.
			updateLiveDataRegistration(1, viewModelLiveDataResult);
			if (viewModelLiveDataResult != null) {
				// The current value is read but not bound to any view.
				ResourceWrapper wrapper = (ResourceWrapper) viewModelLiveDataResult.getValue();
			}
		}
		// Bit 64 is set only by invalidateAll, so the rows' icons and titles are applied once per
		// full invalidation; setVariable sets 32, and 32 & 64 = 0, so they are left as they are.
		if ((dirtyFlags & 64) != 0) {
			b2_2.n(d, R.drawable.ic_account_authenticator, this.mFirstItem);
			b2_2.s(d, R.string.galdenor_account_section_authenticator, this.mFirstItem);
			b2_2.n(d, R.drawable.ic_account_activity, this.mSecondItem);
			b2_2.s(d, R.string.galdenor_account_option_app_activity, this.mSecondItem);
			b2_2.n(d, R.drawable.ic_account_security_code, this.mThirdItem);
			b2_2.s(d, R.string.galdenor_account_option_change_app_code, this.mThirdItem);
			b2_2.n(d, R.drawable.ic_account_biometrics, this.mFourthItem);
			b2_2.s(d, R.string.galdenor_account_option_biometric, this.mFourthItem);
		}
		if ((dirtyFlags & 98) != 0) {
			// Runs under the same mask as the fetch above, so a null view model hands null to the
			// adapter.
			BindingAdapters.bindResourceState(this.frameLayout, viewModelLiveDataResult);
		}
		// The rows are flushed on every pass, whatever this binding's own flags held, since they
		// keep their own dirty state.
		this.mFourthItem.executePendingBindings();
		this.mThirdItem.executePendingBindings();
		this.mFirstItem.executePendingBindings();
		this.mSecondItem.executePendingBindings();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Passing the owner to each row lets the rows' own LiveData observers follow the same
		// lifecycle as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.mFourthItem.setLifecycleOwner(lifecycleOwner);
		this.mThirdItem.setLifecycleOwner(lifecycleOwner);
		this.mFirstItem.setLifecycleOwner(lifecycleOwner);
		this.mSecondItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean hasPendingBindings() {
		// This binding's own flags are checked first under the lock; the rows are asked only when
		// nothing is pending here.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mFourthItem.hasPendingBindings()) {
			return true;
		}
		if (mThirdItem.hasPendingBindings()) {
			return true;
		}
		if (mFirstItem.hasPendingBindings()) {
			return true;
		}
		if (mSecondItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		// Local field ids 0, 2, 3 and 4 are the rows and 1 is the result LiveData; each handler
		// sets a different bit, and an unknown id reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeFirstItem((AccountOptionBinding) object, fieldId);
			case 1:
				return onChangeViewModelResultLiveData((LiveData) object, fieldId);
			case 2:
				return onChangeSecondItem((AccountOptionBinding) object, fieldId);
			case 3:
				return onChangeFourthItem((AccountOptionBinding) object, fieldId);
			case 4:
				return onChangeThirdItem((AccountOptionBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * As in every onChange handler here, only fieldId 0 counts as a change; bit 1 makes
	 * hasPendingBindings true but matches neither mask in executeBindings.
	 */
	private boolean onChangeFirstItem(AccountOptionBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 2 is the only handler bit inside mask 98, so during a pass the result is re-read only
	 * after a LiveData change.
	 */
	private boolean onChangeViewModelResultLiveData(LiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondItem(AccountOptionBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFourthItem(AccountOptionBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeThirdItem(AccountOptionBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The variableId is ignored and the value is cast to BiometricLoginViewModel, so any other
		// non-null type throws ClassCastException; every id returns true.
		mViewModel = (BiometricLoginViewModel) variable;
		synchronized (this) {
			mDirtyFlags |= 32L;
		}
		// Property id 18 is also the one notified by the setters of the other bindings in this
		// package.
		notifyPropertyChanged(18);
		requestRebind();
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, which drops other pending bits; bit 64 lies inside both
			// masks, so every branch of executeBindings still runs.
			this.mDirtyFlags = 64L;
		}
		mFourthItem.invalidateAll();
		this.mThirdItem.invalidateAll();
		this.mFirstItem.invalidateAll();
		mSecondItem.invalidateAll();
		requestRebind();
	}
}

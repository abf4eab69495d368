/*
 * Binds a notifications-settings and tutorial layout to an AccountNotificationsViewModel. Its
 * notificationsState LiveData is observed and handed, with mOverlay, to
 * BindingAdapters.bindResourceState. setVariable forwards to setViewModel, and that setter,
 * invalidateAll and LiveData changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears all bits under the lock, then fetches and binds the state when
 * any of the three bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.notifications.AccountNotificationsViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class NotificationsTutorialBinding extends AbstractWidgetBinding {

	/**
	 * Slots 2 to 10 hold ids that carry no expressions.
	 */
	public static final   SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.clNotificationsSettings, 2);
		sViewsWithIds.put(R.id.tvAccountNotificationsSettings, 3);
		sViewsWithIds.put(R.id.rvAccountNotificationsSettings, 4);
		sViewsWithIds.put(R.id.clTutorialDefault, 5);
		sViewsWithIds.put(R.id.cvTutorialImage, 6);
		sViewsWithIds.put(R.id.ivTutorialImage, 7);
		sViewsWithIds.put(R.id.tvTutorialTitle, 8);
		sViewsWithIds.put(R.id.tvTutorialSubtitle, 9);
		sViewsWithIds.put(R.id.btnTutorialAction, 10);
	}

	/**
	 * Bit 1 is a notificationsState change, 2 a new view model, and 4 invalidateAll.
	 */
	public       long mDirtyFlags;

	public NotificationsTutorialBinding(DataBindingComponent component, View root, KeysButton button, ConstraintLayout container, ConstraintLayout container2, FrameLayout frameLayout, AppCompatImageView imageView, RecyclerView recyclerView, KeysTextView keysTextView, KeysTextView keysTextView2) {
		super(component, root, button, container, container2, frameLayout, imageView, recyclerView, keysTextView, keysTextView2);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		AccountNotificationsViewModel viewModel1 = this.mViewModel;
		// 7 is 1 + 2 + 4, so any pending bit runs both blocks below; with no bits set, nothing is
		// bound.
		long dirtyFlags3 = dirtyFlags & 7L;
		LiveData state = null;
		if (dirtyFlags3 != 0L) {
			if (viewModel1 != null) {
				state = viewModel1.notificationsState;
			}
			// Local field id 0 matches case 0 in q; a null state unregisters the earlier LiveData.
			this.updateLiveDataRegistration(0, state);
			if (state != null) {
				// The current value is read but not bound to any view.
				ResourceWrapper value = (ResourceWrapper) state.getValue();
			}
		}
		if (dirtyFlags3 != 0L) {
			// For example, after setViewModel(null) the flags are 2, 2 & 7 = 2, and null is passed
			// to the adapter.
			BindingAdapters.bindResourceState(this.mOverlay, state);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 4 replaces other bits, but 4 is inside the mask, so nothing is skipped.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelNotificationsState((LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelNotificationsState(LiveData liveData, int fieldId) {
		// Only fieldId 0 marks a change; other ids return false.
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
		// variableId is ignored; a value of another type throws ClassCastException before
		// setViewModel runs.
		setViewModel((AccountNotificationsViewModel) variable);
		return true;
	}

	@Override
	public final void setViewModel(   AccountNotificationsViewModel _viewModel) {
		// The field is written before the bit is set, so a pass triggered by the bit reads the new
		// model.
		this.mViewModel = _viewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(18);
		requestRebind();
	}
}

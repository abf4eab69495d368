/*
 * Binds the account settings screen: two included rows built from the same layout, endAction and
 * startAction, plus a BiometricLoginViewModel whose resultLiveData drives frameContainer through
 * BindingAdapters.bindResourceState. setVariable, invalidateAll and the q callback OR bits into
 * dirtyFlags, and executeBindings takes and clears them under the lock before running the matching
 * branches. Bit 1 is a LiveData change, bit 2 a startAction change, bit 4 an endAction change, bit
 * 8 a new view model and bit 16 a full invalidation. Both rows are invalidated, given the
 * lifecycle owner and checked for pending work together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding8 extends AbstractToolbarBinding2 {

    /**
     * Declared with 9 slots, the same count the public constructor passes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 5 through 8. The constructor reads slots 0 to 2 and the two includes
     * in 3 and 4 by position.
     */
    public static final SparseIntArray viewIndices;
    public final FrameLayout frameContainer;
    /**
     * Starts at -1 but is replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The same galdenor_item_account_settings layout is included twice, in slots 3 and 4. The
        // constructor reads slot 3 as endAction and slot 4 as startAction, so reordering these
        // arrays swaps the two rows.
        includedLayouts.E(1, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{3, 4}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.appBarLayout, 5);
        viewIndices.put(R.id.toolbar, 6);
        viewIndices.put(R.id.textViewToolbarTitle, 7);
        viewIndices.put(R.id.cvAccountSubscriptions, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and the reset happen together under the lock, so bits set by a later change
        // stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BiometricLoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData resourceInfoLD = null;
        // Mask 25 is bits 1, 8 and 16. Example: a new result value sets bit 1, and 1 & 25 = 1, so
        // the LiveData is read again and the frame is updated. A row change alone, bit 2 or 4,
        // gives 0 and skips this branch.
        if ((dirtyFlags & 25L) != 0L) {
            if (viewModel != null) {
                resourceInfoLD = viewModel.resultLiveData;
            }
            // Registered under id 0, which case 0 of q routes to onChangeViewModelResultLiveData.
            // With no view model, null is registered.
            this.updateLiveDataRegistration(0, resourceInfoLD);
            if (resourceInfoLD != null) {
                ResourceWrapper data = (ResourceWrapper) resourceInfoLD.getValue();
            }
        }
        // Only full invalidation (bit 16) styles the rows. Both get the same drawable, and only
        // the strings differ: the sport option on endAction, the medical option on startAction
        // (the screens AccountSubscriptionsFragment opens from them).
        if ((dirtyFlags & 16L) != 0L) {
            com.google.android.gms.internal.measurement.b2_2.n(this.d, R.drawable.ic_account_purchase, this.endAction);
            com.google.android.gms.internal.measurement.b2_2.s(this.d, R.string.galdenor_account_account_subscriptions_option_sport, this.endAction);
            com.google.android.gms.internal.measurement.b2_2.n(this.d, R.drawable.ic_account_purchase, this.startAction);
            com.google.android.gms.internal.measurement.b2_2.s(this.d, R.string.galdenor_account_account_subscriptions_option_medical, this.startAction);
        }
        // Uses the same mask 25 as the read above, so resourceInfoLD is current whenever this
        // runs. It is null only when there is no view model.
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.bindResourceState(this.frameContainer, resourceInfoLD);
        }
        // Both rows are called on every pass. Bits 2 and 4 have no branch of their own, so this is
        // the only step a row change reaches here.
        this.endAction.i();
        this.startAction.i();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending when any of its own bits is set or when either
            // included row reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.endAction.hasPendingBindings()) {
            return true;
        }
        if (this.startAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 16 alone is enough because it passes both masks in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.endAction.invalidateAll();
        this.startAction.invalidateAll();
        this.requestRebind();
    }

    @Override

    public boolean q(int localFieldId, int fieldId, Object object) {
        // Case 0 matches the id used in updateLiveDataRegistration. Cases 1 and 2 route changes
        // from the startAction and endAction rows. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeStartAction((AccountOptionBinding) object, fieldId);
            case 2:
                return onChangeEndAction((AccountOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultLiveData(androidx.lifecycle.LiveData ViewModelResultLiveData, int fieldId) {
        // Only fieldId 0 marks a change, in this handler and the two below. Other field ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartAction(AccountOptionBinding StartAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndAction(AccountOptionBinding EndAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both rows get the same lifecycle owner as this binding.
        this.endAction.setLifecycleOwner(lifecycleOwner);
        this.startAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. Any variable is cast to BiometricLoginViewModel, so another type
        // throws ClassCastException, and the method always returns true.
        this.viewModel = (BiometricLoginViewModel) variable;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
        return true;
    }

    public AccountSettingsBinding8(View root) {
        // 9 is one more than the highest slot, 8, in viewIndices.
        this(root, ViewDataBinding.p(root, 9, includedLayouts, viewIndices));
    }

    private AccountSettingsBinding8(View root, Object[] bindings) {
        // The superclass gets slot 3 (endAction), slot 4 (startAction) and the toolbar from slot
        // 6, in that order.
        super(null, root, (AccountOptionBinding) bindings[3], (AccountOptionBinding) bindings[4], (Toolbar) bindings[6]);
        AccountOptionBinding EndAction = (AccountOptionBinding) bindings[3];
        AccountOptionBinding StartAction = (AccountOptionBinding) bindings[4];
        // Each include is checked for null on its own, because the casts above let null through.
        if (EndAction != null) {
            EndAction.i = this;
        }
        if (StartAction != null) {
            StartAction.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 2 is the FrameLayout passed to bindResourceState. Slots 0 and 1 are
        // ConstraintLayouts whose tags are cleared just above.
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.setRootTag(root);
        // Sets bit 16, so the first executeBindings styles both rows and binds the result state.
        this.invalidateAll();
    }
}

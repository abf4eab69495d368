/*
 * Binds a PinCodeViewModel's state LiveData to the overlay view of a PIN-entry screen. setVariable
 * stores the model and q records LiveData changes, both as bits in mDirtyFlags. executeBindings
 * consumes those bits to re-register the observer and pass the LiveData to
 * BindingAdapters.bindResource. Every access to the flags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.onboarding.pincode.PinCodeViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.upromania.galdenor.R;

public final class GaldeNorPinCodeBinding extends PinCodeBinding2 {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 means the state LiveData changed, bit 2 a new view model, bit 4 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.pbLogin, 2);
        VIEW_ID_MAP.put(R.id.cvLogo, 3);
        VIEW_ID_MAP.put(R.id.ivLogo, 4);
        VIEW_ID_MAP.put(R.id.tvFirstAppPinCodeTitle, 5);
        VIEW_ID_MAP.put(R.id.tvFirstAppPinCodeSubtitle, 6);
        VIEW_ID_MAP.put(R.id.pinCodeAndKeyboard, 7);
    }

    public GaldeNorPinCodeBinding(DataBindingComponent bindingComponent, View view, View view2, PinCodeInputWithKeyboardLayout pinCodeInputWithKeyboardLayout) {
        super(bindingComponent, view, view2, pinCodeInputWithKeyboardLayout);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData liveData = null;
        PinCodeViewModel pinCodeViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any pending change re-reads the model's state and
        // rebinds. For example, flags 2 after setVariable give 2 & 7 = 2.
        long j2 = j & 7;
        if (j2 != 0) {
            if (pinCodeViewModel != null) {
                liveData = pinCodeViewModel.state;
            }
            // Slot 0 must match the localFieldId that q accepts; a null LiveData drops the
            // observer left from an earlier model.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                ResourceWrapper wrapper = (ResourceWrapper) liveData.getValue();
            }
        }
        if (j2 != 0) {
            BindingAdapters.bindResource(this.overlay, liveData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit, which
            // mask 7 still covers.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only field id 0, the whole-object change id, sets bit 1; returning true asks the caller
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        this.viewModel = (PinCodeViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}

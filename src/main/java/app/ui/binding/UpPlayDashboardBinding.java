/*
 * Binds a dashboard layout to the state LiveData of an UpPlayDashboardViewModel, feeding it to the
 * inherited tvDescription view. setVariable stores the model in dataItem and sets bit 0x2, a
 * LiveData change sets 0x1 through q, and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the mask and rebinds when any of these three bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.dashboard.UpPlayDashboardViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class UpPlayDashboardBinding extends DialogTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.rvUpPlayDashboardRewards, 2);
    }

    /**
     * Does not call invalidateAll, so the mask starts at 0 and nothing binds until invalidateAll
     * or setVariable sets a bit.
     */
    public UpPlayDashboardBinding(DataBindingComponent bindingComponent, View root, View loading) {
        super(bindingComponent, root, loading);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever variableId is, the value is cast to UpPlayDashboardViewModel, so a value of
        // another type throws ClassCastException.
        dataItem = (UpPlayDashboardViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched object, the same slot passed to
                // updateLiveDataRegistration(0, ...); any other slot returns false.
                return onChangeViewModelLiveDataUpPlayInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataUpPlayInfo(MutableLiveData ViewModelLiveDataUpPlayInfo, int fieldId) {
        // field id 0 stands for any property change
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a change arriving mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        MutableLiveData viewModelLiveDataUpPlayInfo = null;
        UpPlayDashboardViewModel viewModel = (UpPlayDashboardViewModel) dataItem;

        // 0x7 covers all three bits, so any change runs both blocks. Example: setVariable alone
        // leaves 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveDataUpPlayInfo
                    viewModelLiveDataUpPlayInfo = viewModel.getState();
                }
                // With a null view model this passes null, which drops any LiveData observed in
                // slot 0 before.
                updateLiveDataRegistration(0, viewModelLiveDataUpPlayInfo);


                if (viewModelLiveDataUpPlayInfo != null) {
                    // read viewModel.liveDataUpPlayInfo.getValue()
                    ResourceWrapper viewModelLiveDataUpPlayInfoGetValue = (ResourceWrapper) viewModelLiveDataUpPlayInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the LiveData returned by getState, possibly null, not its current value.
            BindingAdapters.bindResourceState(this.tvDescription, viewModelLiveDataUpPlayInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveDataUpPlayInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a rewards layout to a RewardsViewModel: the view model's liveState LiveData is observed
 * and handed to BindingAdapters.setResource together with the base class's tvDescription view.
 * mDirtyFlags uses bit 1 for a liveState change, 2 for a new view model and 4 for a full refresh,
 * and executeBindings acts when any of the three is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import rewards.RewardsViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class RewardsBinding extends DialogTextBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.loading, 1);
        idToIndex.put(R.id.rvUpPlayDashboardRewards, 2);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll, setVariable or a liveState change
     * sets a bit.
     */
    public long mDirtyFlags;

    public RewardsBinding(DataBindingComponent bindingComponent, View root, View loading) {
        super(bindingComponent, root, loading);
    }

    @Override
    public void executeBindings() {
        MutableLiveData state = null;
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RewardsViewModel viewModel = (RewardsViewModel)this.dataItem;
        // 7 covers all three bits, so every pass with any pending bit re-reads liveState and
        // rebinds it; a null view model gives a null state.
        long mask = dirty & 7L;
        if (mask != 0) {
            state = viewModel != null ? viewModel.liveState : null;
            // Observes liveState as local field 0, which q routes back to bit 1.
            updateRegistration(0, state);
            if (state != null) {
                ResourceWrapper resource = (ResourceWrapper) state.getValue();
            }
        }
        if (mask != 0) {
            BindingAdapters.setResource(this.tvDescription, state);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean q(int index, int fieldId, Object observable) {
        if (index != 0) return false;
        return updateState((MutableLiveData)observable, fieldId);
    }

    private boolean updateState(MutableLiveData observable, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is ignored: any value other than null or a RewardsViewModel throws
        // ClassCastException.
        this.dataItem = (RewardsViewModel)value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
        return true;
    }
}

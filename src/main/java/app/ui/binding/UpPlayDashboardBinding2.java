/*
 * Keeps the dashboard's tvDescription in step with the MutableLiveData returned by an
 * UpPlayDashboardViewModel's getState(). w() stores the view model in dataItem and sets bit 0x2,
 * q() sets 0x1 when that LiveData reports property id 0, and n() sets 0x4. f() reads and clears
 * the bits under the lock and, if any of the three is set, rereads the LiveData and passes it to
 * BindingAdapters.bindResource. l() returns true while any bit remains.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import android.view.View;

import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

public final class UpPlayDashboardBinding2 extends DialogTextBinding  {

    /**
     * Bit 0x1 means the state LiveData changed, 0x2 that a view model was set, and 0x4 that n()
     * ran. It has no initializer, so it starts at 0.
     */
    public long mDirtyFlags;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.loading, 1);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.rvUpPlayDashboardMissions, 2);
    }


    /**
     * Only the loading view goes to DialogTextBinding. The RecyclerView mapped to slot 2 is not
     * taken by this constructor.
     */
    public UpPlayDashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View loading) {
            super(bindingComponent, root, loading);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment drops other pending bits, but 0x4 alone passes the 0x7 test in
                // f().
                mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.dataItem = (app.dashboard.UpPlayDashboardViewModel) variable;
        synchronized(this) {
            // For example, from 0 this becomes 0x2, and 0x2 & 0x7 is nonzero, so the next f()
            // calls getState() on the new model.
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // dashB is observed as a MutableLiveData, not the LiveData used by the other sheets, so this cast
                // must match that type.
                return onChangeViewModelDashB((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDashB(androidx.lifecycle.MutableLiveData ViewModelDashB, int fieldId) {
        // Only property id 0 sets 0x1 and returns true. Any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set mid-pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData viewModelDashB = null;
        // dataItem is cast back to the dashboard view model. A null value stays null and skips the
        // getState() call below.
        app.dashboard.UpPlayDashboardViewModel viewModel = (app.dashboard.UpPlayDashboardViewModel) dataItem;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dashB
                    viewModelDashB = viewModel.getState();
                }
                // Id 0 is the local field id that q() routes to onChangeViewModelDashB.
                x(0, viewModelDashB);


                if (viewModelDashB != null) {
                    // read viewModel.dashB.value
                    ResourceWrapper viewModelDashBValue = (ResourceWrapper) viewModelDashB.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a null LiveData when no view model is set.
            BindingAdapters.bindResource(this.tvDescription, viewModelDashB);
        }
    }
}

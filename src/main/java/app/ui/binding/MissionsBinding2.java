/*
 * Binds a missions list whose only data-driven view is mContainer, filled from the
 * GaldeNorDashboardViewModel's liveData. w() stores the model and sets 0x2, q() sets 0x1 when
 * liveData reports a change, and n() sets 0x4. f() re-reads liveData and calls bindResource
 * whenever any of those three bits is set. All views arrive already resolved through the
 * constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.galdenor.GaldeNorDashboardViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class MissionsBinding2 extends AbstractRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Java's default of 0 applies, so l() is false until n() or w() sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 for views found by id.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvItems, 3);
        sViewsWithIds.put(R.id.btnSeeMissions, 4);
        sViewsWithIds.put(R.id.cvClose, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    public MissionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ThrottleImageButton closeButton, KeysButton mainAction, FrameLayout mContainer, RecyclerView recyclerView) {
        super(bindingComponent, root, closeButton, mainAction, mContainer, recyclerView);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        // variableId is ignored, so any variable is cast to GaldeNorDashboardViewModel and any
        // other type throws ClassCastException.
        this.mViewModel = (GaldeNorDashboardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaldeNorDashboardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelLiveData = null;
        ResourceWrapper viewModelLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.liveData;
                }
                x(0, viewModelLiveData);

                if (viewModelLiveData != null) {
                    // read viewModel.liveData value
                    viewModelLiveDataValue = (ResourceWrapper) viewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindResource(this.mContainer, viewModelLiveData);
        }
    }
}

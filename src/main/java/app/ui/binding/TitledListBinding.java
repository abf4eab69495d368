/*
 * Binds a list panel to a PririnoSummaryViewModel held in listHandler, feeding its summary
 * LiveData to BindingAdapters.bindResource on containerLayout. Three dirty bits drive it: 1 for a
 * change in that LiveData, 2 for a new listHandler and 4 for invalidateAll. executeBindings reads
 * and clears the bits under the lock, re-registers the LiveData at local field 0 and rebinds when
 * any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import pririno.summary.PririnoSummaryViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class TitledListBinding extends AbstractPartnerListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        // Assigns four view ids to slots 2 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        VIEWS_WITH_IDS.put(R.id.rvItems, 3);
        VIEWS_WITH_IDS.put(R.id.cvClose, 4);
        VIEWS_WITH_IDS.put(R.id.btnClose, 5);
    }

    public TitledListBinding(DataBindingComponent bindingComponent, View root, ThrottleImageButton throttleImageButton, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, throttleImageButton, frameLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 & 7 is nonzero, so a full refresh takes the same fetch-and-bind path as the other
            // changes.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.listHandler = (PririnoSummaryViewModel) variable;
        synchronized (this) {
            // Bit 2 marks a new listHandler, so the next pass fetches that model's summary
            // LiveData.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the summary LiveData, is observed; other ids return false and
        // request no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeListHandlerSummaryLiveData((LiveData) object, fieldId);
    }

    private boolean onChangeListHandlerSummaryLiveData(LiveData<?> liveData, int i) {
        // Only fieldId 0 sets bit 1; other values are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        LiveData liveData;
        long dirtyFlags;
        ResourceWrapper value;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PririnoSummaryViewModel pririnoSummaryViewModel = this.listHandler;
        // 7 = 1 + 2 + 4, so any dirty bit re-fetches getSummaryLiveData. With no bit set, liveData
        // stays null and the later bind is skipped.
        if ((dirtyFlags & 7) != 0) {
            if (pririnoSummaryViewModel != null) {
                liveData = pririnoSummaryViewModel.getSummaryLiveData();
            } else {
                liveData = null;
            }
            // Passing null drops the earlier registration when listHandler is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = (ResourceWrapper) liveData.getValue();
            } else {
                value = null;
            }
        } else {
            liveData = null;
            value = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // bindResource receives the LiveData, which is null when listHandler is null.
            BindingAdapters.bindResource(this.containerLayout, liveData);
        }
    }
}

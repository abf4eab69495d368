/*
 * Binds a swipe-to-refresh financials screen. A FinancialsViewModel supplies a loading live data,
 * which f passes to the resource adapter for the empty view. Bits 1 (live data changed), 2 (new
 * view model) and 4 (full rebind from n) all fall inside mask 7, so any pending change rebinds
 * that view. The viewModel and emptyView fields come from the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.BindingAdapters;
import app.financials.FinancialsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;

public final class FinancialsSectionsBindingImpl extends SwipeTabsBinding {

    /**
     * Maps seven view ids to slots 1 to 7. This constructor receives its views as arguments
     * instead of reading the map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.loading, 1);
        VIEW_IDS.put(R.id.ivHeader, 2);
        VIEW_IDS.put(R.id.cvLogo, 3);
        VIEW_IDS.put(R.id.ivLogo, 4);
        VIEW_IDS.put(R.id.tabsFinancialsSections, 5);
        VIEW_IDS.put(R.id.srlRefreshData, 6);
        VIEW_IDS.put(R.id.vpFinancialsSections, 7);
    }

    public long dirtyFlags;

    public FinancialsSectionsBindingImpl(DataBindingComponent bindingComponent, View root, View emptyView, SwipeRefreshLayout swipeRefresh, TabLayout tabs,
                                  ViewPager2 pager) {
        super(bindingComponent, root, emptyView, swipeRefresh, tabs, pager);
    }

    @Override
    public final void f() {
        // Flags are snapshotted and zeroed under the lock, so changes that arrive mid-pass are
        // kept for the next f.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FinancialsViewModel viewModel = this.viewModel;
        LiveData resourceWrapperLiveData = null;

        if ((dirtyFlags & 7) != 0) {
            // A null view model leaves the live data null, and the adapter below is then called
            // with null.
            resourceWrapperLiveData = viewModel == null ? null :
                    viewModel.getLoading();
            // Local field id 0 matches the only case q handles, which routes to onChangeLoading.
            x(0, resourceWrapperLiveData);
            ResourceWrapper resourceWrapper = resourceWrapperLiveData == null ? null :
                    (ResourceWrapper) resourceWrapperLiveData.getValue();
        }

        // Mask 7 covers every bit this class sets. For example, the first pass has flags 4 from n,
        // and 4 & 7 = 4, so the empty view is bound even before w.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.bindResource(this.emptyView, resourceWrapperLiveData);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((LiveData) object, fieldId);
            }
        }
        return false;
    }

    // Marks the observed live data as changed
    private boolean onChangeLoading(LiveData Loading, int fieldId) {
        // Only property id 0 sets bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.viewModel = (FinancialsViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

}

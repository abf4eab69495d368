/*
 * Binds a list screen to an UpVallaNixViewModel, passing its resource state live data with
 * cHistoryDivider to BindingAdapters.bindResourceState, and passing lifecycle and rebind calls
 * down to the included binding emptyStateLayout. w installs the view model and q turns change
 * notices into dirty bits; f reads and clears mDirtyFlags under the lock and rebinds the resource
 * state only when a relevant bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;
import upplay.UpVallaNixViewModel;

public final class DashboardBinding extends AppBarListBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a resource state change, 2 a CategoryFilterBinding change, 4 a new view model
     * and 8 a full rebind.
     */
    public long mDirtyFlags;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot, AppBarLayout appBar, View divider, RecyclerView list, KeysTextView subtitleText, Toolbar toolbar, CategoryFilterBinding upPlayMissionSectionMasterCategoriesAsFixedHeader, KeysTextView titleText) {
        // The constructor calls neither v nor n, so mDirtyFlags starts at Java's default 0 until a
        // later call sets bits.
        super(bindingComponent, bindingRoot, appBar, divider, list, subtitleText, toolbar, upPlayMissionSectionMasterCategoriesAsFixedHeader, titleText);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // variableId is ignored and any variable is cast to UpVallaNixViewModel; null leaves
        // resourceState null in the next f.
        this.viewModel = (UpVallaNixViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the resource state live data and 1 the CategoryFilterBinding; other ids
        // fall through to return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResourceState((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeEmptyStateBinding((CategoryFilterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResourceState(androidx.lifecycle.LiveData viewModelResourceState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmptyStateBinding(CategoryFilterBinding emptyStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpVallaNixViewModel viewModel = this.viewModel;
        // Resource state, view model or full rebind changed
        long resourceStateDirty = dirtyFlags & 0xdL;
        androidx.lifecycle.LiveData resourceState = null;
        if (resourceStateDirty != 0) {
            if (viewModel != null) {
                resourceState = viewModel.getResourceState();
            }
            // Local id 0 here is the same id q sends to onChangeViewModelResourceState, which sets
            // bit 1.
            x(0, resourceState);
            if (resourceState != null) {
                resourceState.getValue();
            }
        }
        if (resourceStateDirty != 0) {
            BindingAdapters.bindResourceState(this.cHistoryDivider, resourceState);
        }
        this.emptyStateLayout.i();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any pending bits with 8, which is inside the 0xd mask and so forces a
            // resource state rebind.
            this.mDirtyFlags = 8;
        }
        this.emptyStateLayout.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyStateLayout.l();
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(10);
        sIncludes = includes;
        // The single include lands in view 1 at index 3, the slot between the loading view at 2
        // and the toolbar at 4.
        includes.setIncludes(1, new String[]{"item_up_play_mission_section_master_categories_as_fixed_header"}, new int[]{3}, new int[]{R.layout.item_up_play_mission_section_master_categories_as_fixed_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.llMissionsHeader, 6);
        sViewsWithIds.put(R.id.tvPartnersTitle, 7);
        sViewsWithIds.put(R.id.tvFilters, 8);
        sViewsWithIds.put(R.id.rvUpPlayDashboardMissions, 9);
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.emptyStateLayout.u(lifecycleOwner);
    }
}

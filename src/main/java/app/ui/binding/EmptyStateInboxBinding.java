/*
 * Binds an inbox list screen that includes an empty-state layout. w() stores an InboxViewModel,
 * and q() turns LiveData and include changes into mDirtyFlags bits. f() consumes those bits,
 * pushing the resource state into separator and a fixed animation and fixed texts into the
 * empty-state layout. l() and n() extend the dirty check and the reset to that layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.inbox.InboxViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

public final class EmptyStateInboxBinding extends SearchListBinding {

    /**
     * There are eleven slots. The empty-state layout goes into slot 2 under the root in slot 0,
     * and nine IDs fill slots 1 and 3 to 10.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, 
            new String[] {"galdenor_layout_empty_state"},
            new int[] {2},
            new int[] {R.layout.galdenor_layout_empty_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading, 1);
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.settingsToolbar, 4);
        viewsWithIds.put(R.id.textViewToolbarTitle, 5);
        viewsWithIds.put(R.id.cvSearchBar, 6);
        viewsWithIds.put(R.id.llSearchBar, 7);
        viewsWithIds.put(R.id.etSearchInput, 8);
        viewsWithIds.put(R.id.srlAppMessages, 9);
        viewsWithIds.put(R.id.recycleView, 10);
    }

    public EmptyStateInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            LottieEmptyStateBinding toolbarLayout, ConstraintLayout searchBar, KeysEditTextView searchInput,
            View separator, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, toolbarLayout, searchBar, searchInput, separator, recyclerView, refreshLayout);
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Any variableId is accepted and the value is cast. Bit 0x4 lies inside the 0xe mask, so
        // the next f() re-reads the resource LiveData.
        this.viewModel = (InboxViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c(18);
        s();
        return true;
    }
    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.toolbarLayout.u(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId 1 is the LiveData registered by x(1, ...) in f(); 0 is the empty-state
        // layout. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((LottieEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResourceState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LottieEmptyStateBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResourceState(androidx.lifecycle.MutableLiveData ViewModelResourceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        // The flags are snapshotted and cleared under the lock, so changes during this pass leave
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData viewModelResourceState = null;
        InboxViewModel viewModel = this.viewModel;

        // The mask 0xe covers 0x2, 0x4 and 0x8 but not 0x1, so a change in the empty-state layout
        // alone does not re-read the resource state. With a null viewModel, null is registered and
        // handed to setResourceState.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resourceState
                    viewModelResourceState = viewModel.getResourceState();
                }
                x(1, viewModelResourceState);

                if (viewModelResourceState != null) {
                    // read the current value of viewModel.resourceState
                    ResourceWrapper viewModelResourceStateValue = (ResourceWrapper) viewModelResourceState.getValue();
                }
        }
        // Only n() sets 0x8, so the animation name and both strings are written on the first pass
        // after n() and not again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarLayout.setAnimationFile("anim_empty_state_generic.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_inbox_empty_state_message, this.toolbarLayout);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_inbox_empty_state_title, this.toolbarLayout);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setResourceState(this.separator, viewModelResourceState);
        }
        this.toolbarLayout.i();
    }
    // Dirty bits: 0x1 empty state layout, 0x2 resource LiveData, 0x4 view model, 0x8 constant texts
    public long mDirtyFlags;
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.n();
        s();
    }
}

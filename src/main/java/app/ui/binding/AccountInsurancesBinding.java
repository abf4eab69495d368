/*
 * Binds the account insurances screen: a toolbar, a list, a FrameLayout driven by the view model's
 * loading LiveData, and an included empty-state layout. Dirty bits track the included binding, the
 * loading LiveData, the view model and a full refresh. executeBindings re-observes loading and
 * feeds it to BindingAdapters, sets up the empty state only on a full refresh, and always runs the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the
 * included binding so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.upromania.galdenor.R;

public final class AccountInsurancesBinding extends ToolbarScrollBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final android.widget.FrameLayout mboundView1;

    static {
        // There are seven slots; slot 0's include puts the empty-state layout in slot 2, and the
        // ids below fill slots 3 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"galdenor_layout_empty_state"}, new int[]{2}, new int[]{R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvAccountDestineInsurances, 6);
    }

    public AccountInsurancesBinding(View root) {
        this(null, root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private AccountInsurancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LottieEmptyStateBinding) bindings[2]
                , null
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // the included empty-state layout reports to this binding
        if (this.includedHeader != null) {
            this.includedHeader.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is neither an include nor in the id map, so mapBindings fills it from the view's
        // binding tag, which is cleared right after.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 tracks the included empty-state binding, and slot 1 tracks the loading
                // LiveData registered in executeBindings.
                return onChangeEmptyState((LottieEmptyStateBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(LottieEmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes the value for any variable id, marks bit 0x4 and schedules a rebind; it always
        // returns true.
        this.viewModel = (account.insurances.DashboardViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        account.insurances.DashboardViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelLoading = null;

        // 0xe covers loading, view model and full refresh. Example: after setVariable only 0x4 is
        // set; 0x4 & 0xe is nonzero, so loading is re-read, but 0x4 & 0x8 is zero, so the empty
        // state is not set up again.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Keeps slot 1 observing the current view model's loading; with a null view model
            // nothing is observed.
            updateLiveDataRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                com.jalvedex.ro.solde.common.models.ResourceWrapper viewModelLoadingValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) viewModelLoading.getValue();
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the animation file and the empty-state texts
        // are applied once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedHeader.setAnimationFile("anim_empty_state_vouchers.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_destine_insurances_empty_state_message, this.includedHeader);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_destine_insurances_empty_state_title, this.includedHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindLiveData(this.mboundView1, viewModelLoading);
        }
        // Runs on every pass, even when only bit 0x1 changed, since no block above checks that
        // bit.
        this.includedHeader.executeBindingsInternal();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its next pass runs alongside this one.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner for its LiveData observation.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
}

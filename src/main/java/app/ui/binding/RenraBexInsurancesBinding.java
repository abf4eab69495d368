/*
 * Keeps an insurances list screen's empty-state container in step with a StatefulViewModel's
 * stateLiveData, and sets up an included empty-state layout inside a scroll view. mDirtyFlags
 * collects bits from q() for the included binding and the LiveData, from w() for the view model,
 * and from n() for the initial bind. f() takes and clears them, sets up the included layout's text
 * and animation on the initial pass, and passes the state to BindingAdapters.bindState when a
 * state bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import renrabex.StatefulViewModel;
import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class RenraBexInsurancesBinding extends MedicalInsurancesBindingBase {
    /**
     * Eight slots, matching the count passed to p; the static block puts the included layout in
     * slot 3 under the scroll view at slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    /**
     * Maps view ids to slots 4 to 7: app bar, toolbar, title and list.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 included empty state, 2 resource state, 4 view model, 8 initial bind.
    public long mDirtyFlags = -1L;
    public final FrameLayout emptyStateContainer;

    public RenraBexInsurancesBinding(View root) {
        this(root, ViewDataBinding.p(root, 8, sIncludes, sViewsWithIds));
    }

    private RenraBexInsurancesBinding(View root, Object[] bindings) {
        // Slot 3 is the included empty state, 1 the scroll view, 7 the list and 5 the toolbar.
        super(null, root, (LottieEmptyStateBinding) bindings[3], (NestedScrollView) bindings[1],
                (RecyclerView) bindings[7], (Toolbar) bindings[5]);
        ViewDataBinding includedBinding = this.contentInclude;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyStateContainer = (FrameLayout) bindings[2];
        this.emptyStateContainer.setTag(null);
        this.scrollView.setTag(null);
        v(root);
        // Called last so that contentInclude is set when n() forwards to it and marks bit 8.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Copy and reset happen together under the lock, so a change arriving during f() sets a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatefulViewModel viewModel = this.viewModel;
        // 0xe keeps bits 2, 4 and 8: flags 12 after n() and w() give 12, so stateLiveData is read;
        // flags 1 alone give 0.
        long stateDirty = 0xeL & dirtyFlags;
        LiveData resourceState = null;
        if (stateDirty != 0L) {
            // Without a view model resourceState stays null, and null is still handed to bindState
            // below.
            if (viewModel != null) {
                resourceState = viewModel.stateLiveData;
            }
            x(1, resourceState);
            if (resourceState != null) {
                ResourceWrapper resource = (ResourceWrapper) resourceState.getValue();
            }
        }
        // Only n() sets bit 8, so the animation file and both string resources are applied once
        // per full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            this.contentInclude.setAnimationFile("anim_empty_state_vouchers.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_medical_insurances_empty_state_message, this.contentInclude);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_medical_insurances_empty_state_title, this.contentInclude);
        }
        if (stateDirty != 0L) {
            BindingAdapters.bindState(this.emptyStateContainer, resourceState);
        }
        // Runs on every pass, whichever bits were set.
        this.contentInclude.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending bits in the included layout count too, so either binding can make this true.
        if (this.contentInclude.l()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.contentInclude.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included layout (bit 1) and slot 1 the state LiveData (bit 2); only
        // fieldId 0 marks a bit.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData resourceState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LottieEmptyStateBinding contentInclude = (LottieEmptyStateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.contentInclude.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Only id 18 (the view model) is accepted; any other id returns false.
        if (variableId != 18) {
            return false;
        }
        this.viewModel = (StatefulViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        c(18);
        s();
        return true;
    }

    static {
        sIncludes.setIncludes(1, new String[]{"galdenor_layout_empty_state"}, new int[]{3}, new int[]{R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 6);
        sViewsWithIds.put(R.id.rvRenraBexInsurances, 7);
    }
}

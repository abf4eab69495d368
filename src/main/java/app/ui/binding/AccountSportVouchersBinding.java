/*
 * Keeps a vouchers list screen's empty-state container in step with the view model's resource
 * state, and sets up an included empty-state layout. Changes arrive as bits in mDirtyFlags: q()
 * sets them for the included binding and the observed LiveData, w() for a new view model, and n()
 * resets them to the initial-bind bit. f() takes and clears the bits, then passes resourceState to
 * BindingAdapters.bindState when a state bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.financial.sportvouchers.AddressViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountSportVouchersBinding extends MedicalInsurancesBaseBinding {
    /**
     * Seven binding slots, the same count the constructor passes to p; the static block puts the
     * included empty-state layout in slot 2, under slot 0.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    /**
     * Maps view ids to slots 3 to 6, which the constructor reads as app bar, toolbar, title and
     * list.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 included empty state, 2 resource state, 4 view model, 8 initial bind.
    public long mDirtyFlags = -1L;
    public final FrameLayout emptyStateContainer;

    public AccountSportVouchersBinding(View root) {
        this(root, ViewDataBinding.p(root, 7, sIncludes, sViewsWithIds));
    }

    private AccountSportVouchersBinding(View root, Object[] bindings) {
        // Slot 2 is the included empty state, 6 the list and 4 the toolbar, as laid out by
        // sIncludes and sViewsWithIds.
        super(null, root, (LottieEmptyStateBinding) bindings[2], null, (RecyclerView) bindings[6], (Toolbar) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        LottieEmptyStateBinding emptyState = (LottieEmptyStateBinding) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        KeysTextView toolbarTitle = (KeysTextView) bindings[5];
        ViewDataBinding includedBinding = this.emptyState;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyStateContainer = (FrameLayout) bindings[1];
        this.emptyStateContainer.setTag(null);
        v(root);
        // n() runs after every field is set because it calls n() on the included empty state and
        // marks bit 8 for the first f() pass.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a bit set while f() runs stays
        // pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressViewModel viewModel = this.mViewModel;
        // 0xe keeps bits 2, 4 and 8: flags 8 after n() give 8, so resourceState is read; flags 1
        // alone give 0 and skip it.
        long stateDirty = 0xeL & dirtyFlags;
        LiveData resourceState = null;
        if (stateDirty != 0L) {
            if (viewModel != null) {
                resourceState = viewModel.resourceState;
            }
            x(1, resourceState);
            if (resourceState != null) {
                ResourceWrapper resource = (ResourceWrapper) resourceState.getValue();
            }
        }
        // Bit 8 is set only by n(), so the animation file and both string resources reach the
        // included layout once per full invalidation, not on each state change.
        if ((dirtyFlags & 8L) != 0L) {
            this.emptyState.setAnimationFile("anim_empty_state_vouchers.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_sport_vouchers_empty_state_message, this.emptyState);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_sport_vouchers_empty_state_title, this.emptyState);
        }
        if (stateDirty != 0L) {
            BindingAdapters.bindState(this.emptyStateContainer, resourceState);
        }
        // Runs on every pass, even when no bit was set.
        this.emptyState.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included empty state also counts, so either binding having a bit set
        // gives true.
        if (this.emptyState.l()) {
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

        this.emptyState.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included empty-state binding (bit 1) and slot 1 the resource LiveData (bit
        // 2); only fieldId 0 marks anything, every other case returns false.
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
            LottieEmptyStateBinding emptyState = (LottieEmptyStateBinding) object;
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
        this.emptyState.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // The variableId is not checked, so any id stores the object as the view model; bit 4 is
        // ORed in so earlier pending bits survive.
        this.mViewModel = (AddressViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        c(18);
        s();
        return true;
    }

    static {
        sIncludes.setIncludes(0, new String[]{"galdenor_layout_empty_state"}, new int[]{2}, new int[]{R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvAccountSportVouchers, 6);
    }
}

/*
 * Binds the insurances dashboard screen: one included empty-state binding, plus a
 * DashboardViewModel whose loading LiveData drives frameContainer through
 * BindingAdapters.bindResourceState. setVariable, invalidateAll and the q callback record changes
 * as bits in dirtyFlags. executeBindings takes and clears those bits under the lock, then runs
 * only the branches whose bits were set. Bit 1 marks a header change, bit 2 a LiveData change, bit
 * 4 a new view model and bit 8 a full invalidation. The constructor ends with invalidateAll, so
 * the first executeBindings runs every branch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import account.insurances.DashboardViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountInsurancesBinding2 extends ToolbarScrollBinding {

    /**
     * Declared with 8 slots, the same count the public constructor passes along with it.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 4 through 7. The constructor reads slots 0 to 2 and the include in
     * slot 3 by position.
     */
    public static final SparseIntArray viewIndices;
    public final FrameLayout frameContainer;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 8
     * before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Registers the galdenor_layout_empty_state include under 1 with slot 3. The constructor
        // reads that binding from bindings[3], so both numbers must change together.
        includedLayouts.E(
                1
                , new String[] {"galdenor_layout_empty_state"}
                , new int[] {3}
                , new int[] {R.layout.galdenor_layout_empty_state});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.appBarLayout, 4);
        viewIndices.put(R.id.toolbar, 5);
        viewIndices.put(R.id.textViewToolbarTitle, 6);
        viewIndices.put(R.id.rvAccountDestineInsurances, 7);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and the reset happen together under the lock, so a bit set while the bindings
        // run is kept for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData resourceLD = null;
        // Mask 14 is bits 2, 4 and 8: a LiveData change, a new view model or a full invalidation.
        // Example: setVariable sets bit 4, 4 & 14 = 4, so the LiveData is read again and
        // registered again.
        if ((dirtyFlags & 14L) != 0L) {
            if (viewModel != null) {
                resourceLD = viewModel.loading;
            }
            // Id 1 is the case in q that routes to onChangeViewModelResourceLiveData and sets bit
            // 2, so the two must stay matched. With no view model, null is registered under this
            // id.
            this.updateLiveDataRegistration(1, resourceLD);
            if (resourceLD != null) {
                ResourceWrapper data = (ResourceWrapper) resourceLD.getValue();
            }
        }
        // Only invalidateAll sets bit 8, so the animation and the two empty-state strings are
        // applied once per full invalidation, not on every LiveData change.
        if ((dirtyFlags & 8L) != 0L) {
            this.includedHeader.setAnimationFile("anim_empty_state_vouchers.json");
            com.google.android.gms.internal.measurement.b2_2.o(this.d, R.string.galdenor_account_destine_insurances_empty_state_message, this.includedHeader);
            com.google.android.gms.internal.measurement.b2_2.t(this.d, R.string.galdenor_account_destine_insurances_empty_state_title, this.includedHeader);
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Uses the same mask as the read above, so resourceLD holds this pass's value. It is
            // null when there is no view model.
            BindingAdapters.bindResourceState(this.frameContainer, resourceLD);
        }
        // Called on every pass whatever the flags. Bit 1, a header change, has no branch of its
        // own, so this call is the only step such a change reaches here.
        this.includedHeader.i();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending when any of its own bits is set or when the included
            // header reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already passes both masks in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        // The include is invalidated as well, so its own bindings are redone along with this one.
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the included header and 1 is the LiveData. Any other id returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedHeader((LottieEmptyStateBinding) object, fieldId);
            case 1:
                return onChangeViewModelResourceLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(LottieEmptyStateBinding IncludedHeader, int fieldId) {
        // Only fieldId 0 marks a change, in this handler and the next. Other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResourceLiveData(androidx.lifecycle.LiveData ViewModelResourceLiveData, int fieldId) {
        // Bit 2 set here is tested through mask 14 in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header gets the same lifecycle owner as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked. Any variable is cast to DashboardViewModel, so an object of
        // another type throws ClassCastException, and the method always returns true.
        this.viewModel = (DashboardViewModel) variable;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
        return true;
    }

    public AccountInsurancesBinding2(View root) {
        // 8 is one more than the highest slot, 7, used in viewIndices and in the constructor.
        this(root, ViewDataBinding.p(root, 8, includedLayouts, viewIndices));
    }

    private AccountInsurancesBinding2(View root, Object[] bindings) {
        // The superclass receives the include from slot 3, the scroll view from 1, the list from 7
        // and the toolbar from 5, in that argument order.
        super(null, root, (LottieEmptyStateBinding) bindings[3], (NestedScrollView) bindings[1], (RecyclerView) bindings[7], (Toolbar) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        LottieEmptyStateBinding IncludedHeader = (LottieEmptyStateBinding) bindings[3];
        NestedScrollView flContainer = (NestedScrollView) bindings[1];
        RecyclerView rvAccountDestineInsurances = (RecyclerView) bindings[7];
        KeysTextView tvToolbarTitle = (KeysTextView) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[5];
        // Guarded because the cast of bindings[3] lets null through.
        if (IncludedHeader != null) {
            IncludedHeader.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 holds the FrameLayout that bindResourceState updates.
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Sets bit 8 and requests a rebind, so the first executeBindings applies the whole initial
        // state.
        this.invalidateAll();
    }

}

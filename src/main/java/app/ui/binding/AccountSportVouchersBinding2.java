/*
 * Binds a screen listing sport vouchers to an AddressViewModel. The constructor hands the view
 * slots to the superclass. On each rebind the code reads the view model's vouchersLiveData and
 * passes it to BindingAdapters.bindResource with the empty-state container. Pending work is a bit
 * set in dirtyFlags: setVariable, invalidateAll and the change callbacks write it under the object
 * lock, and executeBindings takes and clears it in one locked step, then picks its steps from the
 * bits. Invalidation, pending checks and the lifecycle owner are also forwarded to the included
 * empty-state binding.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.financial.sportvouchers.AddressViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountSportVouchersBinding2 extends MedicalInsurancesBaseBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 1 = included empty state changed, 2 = vouchers LiveData changed, 4 = new view model
     * set, 8 = full invalidation. The constructor's call to invalidateAll replaces the starting -1
     * with 8.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout emptyStateContainer;

    static {
        // Eight slots, matching the length passed to p below. The include inside the view at slot
        // 1 puts the galdenor_layout_empty_state layout at slot 3.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{ "galdenor_layout_empty_state" }, new int[]{ 3 }, new int[]{ R.layout.galdenor_layout_empty_state });
        viewIdMap = new SparseIntArray();
        // Slots 4 to 7 come from these ids. Slot 0 is the root ConstraintLayout, slot 1 the scroll
        // content and slot 2 the empty-state container, as the casts in the constructor show.
        viewIdMap.put(R.id.appBarLayout, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.textViewToolbarTitle, 6);
        viewIdMap.put(R.id.rvAccountSportVouchers, 7);
    }

    public AccountSportVouchersBinding2(final View view) {
        this(view, ViewDataBinding.p(view, 8, includedLayouts, viewIdMap));
    }

    // Maps the view tree once and hands the bound views to the superclass.
    private AccountSportVouchersBinding2(final View view, final Object[] bindings) {
        super(
                null,
                view,
                (LottieEmptyStateBinding) bindings[3],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[7],
                (Toolbar) bindings[5]
        );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        KeysTextView toolbarTitle = (KeysTextView) bindings[6];
        // Guarded because the cast from slot 3 can yield null.
        if (emptyState != null) {
            emptyState.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        emptyStateContainer = (FrameLayout) bindings[2];
        emptyStateContainer.setTag(null);
        scrollContent.setTag(null);
        setRootTag(view);
        // Sets bit 8, so the first executeBindings applies the static empty-state content as well
        // as the LiveData binding.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps any flag raised during the rest
        // of this pass set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressViewModel viewModel = mViewModel;
        LiveData vouchersLiveData = null;

        // Mask 14 covers bits 2, 4 and 8. Example: after setVariable only bit 4 is set, so 4 & 14
        // = 4 and the LiveData is read again, while 4 & 8 = 0 skips the empty-state text. A change
        // flagged only by bit 1 matches neither mask.
        if ((dirtyFlags & 14) != 0L) {
            if (viewModel != null) {
                // With no view model the LiveData stays null, and that null is still passed to x
                // and to bindResource.
                vouchersLiveData = viewModel.vouchersLiveData;
            }
            x(1, vouchersLiveData);
            if (vouchersLiveData != null) {
                ResourceWrapper vouchers = (ResourceWrapper) vouchersLiveData.getValue();
            }
        }
        // Only invalidateAll sets bit 8, so the animation file and the two string resources are
        // applied on the first bind and after each full invalidation, not on data changes.
        if ((dirtyFlags & 8) != 0L) {
            emptyState.setAnimationFile("anim_empty_state_vouchers.json");

            b2_2.o(d, R.string.galdenor_account_sport_vouchers_empty_state_message, emptyState);

            b2_2.t(d, R.string.galdenor_account_sport_vouchers_empty_state_title, emptyState);
        }
        if ((dirtyFlags & 14) != 0L) {

            // Uses the same LiveData reference read in the first block.
            BindingAdapters.bindResource(emptyStateContainer, vouchersLiveData);
        }
        // Called on every pass, whichever bits were set.
        emptyState.i();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((LottieEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeVouchersLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1 and returns true. Other field ids leave the flags unchanged.
     */
    private boolean onChangeEmptyState(final LottieEmptyStateBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 2, which makes the next pass rebind the voucher resource.
     */
    private boolean onChangeVouchersLiveData(final LiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    // Every variable id is taken as the view model.
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Casting null succeeds, but any object that is not an AddressViewModel throws
        // ClassCastException here. Bit 4 then makes the next pass re-read vouchersLiveData.
        mViewModel = (AddressViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}

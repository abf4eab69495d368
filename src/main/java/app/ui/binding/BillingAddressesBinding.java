/*
 * Binds the billing-addresses screen to a DataViewModel. It reads the model's resultLiveData and
 * passes it to BindingAdapters.bindResourceState for the container frame. On a full invalidation
 * it also sets an animation file and two string resources on the included empty-state binding.
 * setVariable, onChangeState and onChangeIncludedBar each set a bit in dirtyFlags under the
 * instance lock; executeBindings takes and clears those bits in one locked step and then acts on
 * them. The included binding shares this binding's lifecycle owner, its invalidation and its
 * pending-work check.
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

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;
import app.viewmodel3.DataViewModel;

public final class BillingAddressesBinding extends ScrollToolbarBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public final FrameLayout container;
    /**
     * Bit set of pending work: 1 means the included empty-state binding changed, 2 the observed
     * state LiveData changed, 4 a view model was set and 8 a full invalidation. It is read and
     * written only while holding this object's lock.
     */
    public long dirtyFlags;

    static {
        // Nine slots in all; setIncludes puts the empty-state layout inside the view at index 1
        // and its binding at index 3, which is where the constructor casts it to
        // LottieEmptyStateBinding.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"galdenor_layout_empty_state"}, new int[]{3}, new int[]{com.upromania.galdenor.R.layout.galdenor_layout_empty_state});
        SparseIntArray sparseIntArr = new SparseIntArray();
        viewIdsMap = sparseIntArr;
        // The numbers are slot indexes 4 to 8; slots 0 to 3 are the root, the scroll view, the
        // container and the included binding, which the constructor casts by index.
        sparseIntArr.put(com.upromania.galdenor.R.id.appBarLayout, 4);
        viewIdsMap.put(com.upromania.galdenor.R.id.toolbar, 5);
        viewIdsMap.put(com.upromania.galdenor.R.id.textViewToolbarTitle, 6);
        viewIdsMap.put(com.upromania.galdenor.R.id.rvAccountBillingAddresses, 7);
        viewIdsMap.put(com.upromania.galdenor.R.id.btnAddNewAddress, 8);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under one lock means a change flagged while the rest of this method
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ResourceWrapper resourceWrapper = null;
        DataViewModel dataViewModel = viewModel;
        // 14 masks bits 2, 4 and 8, so the state is re-read when the LiveData changes, a model is
        // set or everything is invalidated, and bit 1 alone skips it. Example: after setVariable
        // the flags are 4, and 4 & 14 = 4, so resultLiveData is read again.
        long stateFlags = flags & 14;
        androidx.lifecycle.LiveData state = null;
        if (stateFlags != 0) {
            // With no view model, state stays null and that null is still passed to both calls
            // below.
            if (dataViewModel != null) {
                state = dataViewModel.resultLiveData;
            }
            // Update live data registration
            x(1, state);
            if (state != null) {
                resourceWrapper = (ResourceWrapper) state.getValue();
            }
        }
        // In this class only invalidateAll sets bit 8, so the animation and the empty-state
        // strings are applied on the first pass and after each full invalidation, not on ordinary
        // data changes.
        if ((flags & 8) != 0) {
            includedBar.setAnimationFile("anim_empty_state_generic.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, com.upromania.galdenor.R.string.galdenor_account_billing_addresses_empty_state_message, includedBar);
            com.google.android.gms.internal.measurement.b2_2.t(d, com.upromania.galdenor.R.string.galdenor_account_billing_addresses_empty_state_title, includedBar);
        }
        // Uses the same mask as the read above, so the container receives the LiveData itself,
        // possibly null, whenever the state was re-read.
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(container, state);
        }
        includedBar.i();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId picks the observed object: 0 is the included empty-state binding and 1 the
        // state LiveData registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBar((LottieEmptyStateBinding) object, fieldId);
            case 1:
                return onChangeState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(androidx.lifecycle.LiveData state, int fieldId) {
        // Only fieldId 0 marks the state dirty and reports a change; other ids set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBar(LottieEmptyStateBinding lottieEmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is not checked, so any id stores the value, which must be a DataViewModel or
        // null or the cast throws; the method returns true in every case.
        viewModel = (DataViewModel) value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        // Bit 4 falls inside the 14 mask, so the next pass reads resultLiveData from the new
        // model.
        requestRebind();
        return true;
    }

    public BillingAddressesBinding(View view) {
        this(view, ViewDataBinding.p(view, 9, includes, viewIdsMap));
    }

    private BillingAddressesBinding(View view, Object[] objArr) {
        super(null, view, (KeysButton) objArr[8], (LottieEmptyStateBinding) objArr[3], (NestedScrollView) objArr[1],
                (RecyclerView) objArr[7], (Toolbar) objArr[5]);
        // The -1 is replaced by 8 in invalidateAll at the end of this constructor, so the first
        // executeBindings sees only bit 8, which still passes the 14 mask and binds the state as
        // well.
        dirtyFlags = -1;
        if (includedBar != null) {
            includedBar.i = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.container = frameLayout;
        frameLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped; nothing is lost, because
            // bit 8 already triggers both the state work and the empty-state work.
            dirtyFlags = 8;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

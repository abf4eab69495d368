/*
 * Binds a transaction details sheet and feeds a view model's state LiveData to a view through a
 * binding adapter. The public constructor maps the inflated layout into a 20-slot array and passes
 * fourteen of those slots, cast to their view types, to the superclass. setVariable stores the
 * view model and sets dirty flag 0x2. executeBindings then reads viewModel.state, registers it as
 * local field 0 and hands it to BindingAdapters.bindResource with the divider view. A later change
 * to that LiveData arrives in onFieldChange, sets flag 0x1 and leads to another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;
import app.adapters.BindingAdapters;
import app.galdenor.clicks.GaldeNorClicksViewModel;

public final class TransactionDetailsBinding3 extends ThrottleButtonsBinding {

    /**
     * Slots 1 to 19 index into the mapBindings array; slot 0 is the root, so the array size of 20
     * is one past the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tvTransactionsDetailsTitle, 2);
        sViewsWithIds.put(R.id.clTransactionDetails, 3);
        sViewsWithIds.put(R.id.cvTransactionLogo, 4);
        sViewsWithIds.put(R.id.ivTransactionLogo, 5);
        sViewsWithIds.put(R.id.tvTransactionAmount, 6);
        sViewsWithIds.put(R.id.tvTransactionViewId, 7);
        sViewsWithIds.put(R.id.tvTransactionDate, 8);
        sViewsWithIds.put(R.id.tvTransactionStatus, 9);
        sViewsWithIds.put(R.id.ivStatusReason, 10);
        sViewsWithIds.put(R.id.llSummary, 11);
        sViewsWithIds.put(R.id.tvTransactionProductName, 12);
        sViewsWithIds.put(R.id.tvTransactionProductPrice, 13);
        sViewsWithIds.put(R.id.llTransactionSummaryAllTaxes, 14);
        sViewsWithIds.put(R.id.llTransactionTotalValue, 15);
        sViewsWithIds.put(R.id.tvTransactionTotalValue, 16);
        sViewsWithIds.put(R.id.btnCancelTransaction, 17);
        sViewsWithIds.put(R.id.cvClose, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
    }

    public TransactionDetailsBinding3(@NonNull View root) {
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }
    private TransactionDetailsBinding3(View root, Object[] bindings) {
        // Each slot is cast by position: loading is slot 1 and goes in as a plain View,
        // btnCancelTransaction is slot 17 and goes first as a KeysButton; slots 2, 3, 4, 11 and 18
        // are not passed.
        super(null, root, ((KeysButton) bindings[17])
            , ((ThrottleImageButton) bindings[19])
            , ((AppCompatImageView) bindings[10])
            , ((AppCompatImageView) bindings[5])
            , ((LinearLayout) bindings[14])
            , ((LinearLayout) bindings[15])
            , ((View) bindings[1])
            , ((KeysTextView) bindings[6])
            , ((KeysTextView) bindings[8])
            , ((KeysTextView) bindings[12])
            , ((KeysTextView) bindings[13])
            , ((KeysTextView) bindings[9])
            , ((KeysTextView) bindings[16])
            , ((KeysTextView) bindings[7])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every view is mapped and tagged before the first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit; on its own it passes the 0x7 check in executeBindings and
            // forces a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any value that is not a GaldeNorClicksViewModel throws ClassCastException here. Null is
        // accepted and clears the view model.
        this.mViewModel = (GaldeNorClicksViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 18 is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData registered in executeBindings, is handled; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData ViewModelState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-object change sets flag 0x1, and the true return asks ViewDataBinding to
            // schedule a rebind; other property ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps flags raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaldeNorClicksViewModel viewModel = this.mViewModel;
        LiveData viewModelState = null;
        ResourceWrapper viewModelStateGetValue = null;

        // Example: after onFieldChange only 0x1 is set; 0x1 & 0x7 is 1, so the state is read and
        // registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // With no view model or no state, null is registered, which drops the earlier
                // observer on field 0; a different LiveData replaces it.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (ResourceWrapper) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData itself, not its current value, goes to the adapter, and it may be null.
            BindingAdapters.bindResource(this.divider, viewModelState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

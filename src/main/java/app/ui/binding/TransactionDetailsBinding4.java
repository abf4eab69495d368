/*
 * Builds the transaction details screen from a root view alone and keeps the divider in step with
 * the view model's state LiveData. The constructor fetches a view array for the root and sViewIds,
 * hands the slots it needs to the superclass, and then calls n(). Three bits drive f(): 0x1 when
 * q() reports a change of the observed state, 0x2 when w() stores a view model, and 0x4 from n().
 * Any of them makes f() read the state again and pass it to bindResourceState.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.galdenor.clicks.GaldeNorClicksViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

/**
 * Binds the resource state from GaldeNorClicksViewModel to divider. The other views are only looked
 * up.
 */
public final class TransactionDetailsBinding4 extends ThrottleButtonsBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots run from 1 to 20, and slot 0 is the root layout, which is why the array fetched in
        // the constructor has 21 entries.
        sViewIds.put(R.id.loading, 1);
        sViewIds.put(R.id.nsvContent, 2);
        sViewIds.put(R.id.tvTransactionsDetailsTitle, 3);
        sViewIds.put(R.id.clTransactionDetails, 4);
        sViewIds.put(R.id.cvTransactionLogo, 5);
        sViewIds.put(R.id.ivTransactionLogo, 6);
        sViewIds.put(R.id.tvTransactionAmount, 7);
        sViewIds.put(R.id.tvTransactionViewId, 8);
        sViewIds.put(R.id.tvTransactionDate, 9);
        sViewIds.put(R.id.tvTransactionStatus, 10);
        sViewIds.put(R.id.ivStatusReason, 11);
        sViewIds.put(R.id.llSummary, 12);
        sViewIds.put(R.id.tvTransactionProductName, 13);
        sViewIds.put(R.id.tvTransactionProductPrice, 14);
        sViewIds.put(R.id.llTransactionSummaryAllTaxes, 15);
        sViewIds.put(R.id.llTransactionTotalValue, 16);
        sViewIds.put(R.id.tvTransactionTotalValue, 17);
        sViewIds.put(R.id.btnCancelTransaction, 18);
        sViewIds.put(R.id.cvClose, 19);
        sViewIds.put(R.id.btnClose, 20);
    }

    public TransactionDetailsBinding4(View root) {
        // 21 is the highest slot, 20, plus one; a slot above 20 would fall outside an array of
        // this size.
        this(root, androidx.databinding.ViewDataBinding.p(root, 21, null, sViewIds));
    }

    private TransactionDetailsBinding4(View root, Object[] bindings) {
        // Each cast must match the view at its slot, for example slot 18 for the cancel button and
        // slot 20 for the close button. Slots 2 to 5, 12 and 19 are not passed on.
        super(null, root, (KeysButton) bindings[18], (ThrottleImageButton) bindings[20],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[6], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (View) bindings[1], (KeysTextView) bindings[7],
                (KeysTextView) bindings[9], (KeysTextView) bindings[13], (KeysTextView) bindings[14],
                (KeysTextView) bindings[10], (KeysTextView) bindings[17], (KeysTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        // n() replaces the all-ones starting value with 0x4, and 0x4 & 0x7 = 4, so the first f()
        // runs the full path.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock lets a state change or w() call during this
        // pass leave its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaldeNorClicksViewModel viewModel = mViewModel;
        ResourceWrapper stateGetValue = null;
        androidx.lifecycle.LiveData state = null;

        // After w() the flags hold 0x2, and 0x2 & 0x7 = 2, so the state is fetched again from the
        // new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, state stays null.
                if (viewModel != null) {
                    // read viewModel.state
                    state = viewModel.state;
                }
            // Called even when state is null, with local id 0, the same id that q() routes to
            // onChangeViewModelState.
            x(0, state);


            if (state != null) {
                // read the current value of state
                stateGetValue = (ResourceWrapper) state.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData itself is passed, not the value read above, and it is null when no view
            // model is set.
            BindingAdapters.bindResourceState(this.divider, state);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which lies inside f()'s 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local id 0, the state, is handled; other ids return false and leave the flags as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        switch (fieldId) {
            // 0 stands for any change of the observed state
            case 0: {
                // 0x1 & 0x7 = 1, so the next f() re-reads the state and rebinds the divider.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are reported as no change.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // The variable id is not checked. Any non-null value that is not a GaldeNorClicksViewModel
        // throws ClassCastException.
        this.mViewModel = (GaldeNorClicksViewModel) variable;
        synchronized(this) {
            // Bit 0x2 makes the next f() read the state of the newly stored view model.
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

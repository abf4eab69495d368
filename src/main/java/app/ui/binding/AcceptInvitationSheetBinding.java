/*
 * Binds the accept-invitation sheet. It finds the sheet's views by id, hands the relevant ones to
 * AmountInputBinding, and passes the view model's status LiveData to a BindingAdapters call. Dirty
 * bits record what changed: setVariable marks a new view model, the LiveData observer marks a
 * status change and invalidateAll marks everything. executeBindings takes and clears those bits,
 * re-registers the observer on the current LiveData, then calls the adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;

import com.upromania.galdenor.R;

public final class AcceptInvitationSheetBinding extends AmountInputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tvAcceptInvitationSheetName, 2);
        sViewsWithIds.put(R.id.ivAcceptInvitation, 3);
        sViewsWithIds.put(R.id.tvAcceptInvitationTitle, 4);
        sViewsWithIds.put(R.id.tvAcceptInvitationSubtitle, 5);
        sViewsWithIds.put(R.id.tvInvitationNumberLabel, 6);
        sViewsWithIds.put(R.id.etInvitationNumberInput, 7);
        sViewsWithIds.put(R.id.tvIdNumberLabel, 8);
        sViewsWithIds.put(R.id.etIdNumberInput, 9);
        sViewsWithIds.put(R.id.btnAcceptInvitation, 10);
        sViewsWithIds.put(R.id.cvClose, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
    }

    public AcceptInvitationSheetBinding(View root) {
        this(null, root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private AcceptInvitationSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally: 10 the accept button, 12 the close button, 9 and 7 the ID
        // and invitation number inputs, and 1 the loading view.
        super(bindingComponent, root
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[10]
            , (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[12]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView) bindings[9]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because bit 0x4 alone already falls inside the 0x7
                // mask that triggers all work.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the view model id (18) is handled here; other ids are reported as not set.
        if (18 != variableId) {
            return false;
        }
        this.viewModel = (financials.invitation.AcceptInvitationViewModel) variable;
        synchronized(this) {
            // Example: a fresh binding holds 0x4; setting the view model makes it 0x6, and 0x6 &
            // 0x7 is nonzero, so the next pass re-reads statusLiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for statusLiveData in executeBindings.
                return onChangeViewModelStatusLiveData((androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusLiveData(androidx.lifecycle.LiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper> ViewModelStatusLiveData, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        financials.invitation.AcceptInvitationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelStatusLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusLiveData
                    viewModelStatusLiveData = viewModel.statusLiveData;
                }
                // Moves the slot-0 observer to the current LiveData; with no view model the slot
                // gets null and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelStatusLiveData);

                if (viewModelStatusLiveData != null) {
                    // read viewModel.statusLiveData.getValue()
                    com.jalvedex.ro.solde.common.models.ResourceWrapper viewModelStatusLiveDataValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) viewModelStatusLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The adapter receives the LiveData itself, or null when there is no view model.
                BindingAdapters.bindLiveData(this.divider, viewModelStatusLiveData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the notification updates screen on top of the action footer layout, tracking three dirty
 * bits in one long. Bit 0x1 is set when the sheet model's profile state reports a change through
 * q, 0x2 when w receives a new sheet model, and 0x4 when n asks for a full pass. f copies and
 * clears those bits and, when any is set, reads profileState from the model and passes it with the
 * left slot to setResourceState. l reports whether any bit is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Binds the views of the notification updates screen.
 */
public final class NotificationUpdatesBinding extends ActionFooterBinding {
    /**
     * Maps six view ids to slots 2 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.upromania.galdenor.R.id.notificationUpdatesContent, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.notificationUpdatesCard, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvNotificationUpdatesTitle, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvNotificationUpdatesDescription, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.notificationUpdatesItemsContainer, 6);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnSaveNotificationUpdates, 7);
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a change reported while the pass runs
        // sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData profileState = null;
        app.payments.NotificationUpdatesViewModel sheetModel = this.sheetModel;
        // 0x7 covers all three bits, so a profile change, a new model or n each trigger the
        // refresh; with a null model profileState stays null and null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (sheetModel != null) {
                            profileState = sheetModel.profileState;
                        }
            x(0, profileState);

            if (profileState != null) {
                com.jalvedex.ro.solde.common.models.ResourceWrapper profileStateGetValue = null;
                profileStateGetValue = (com.jalvedex.ro.solde.common.models.ResourceWrapper) profileState.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            app.adapters.BindingAdapters.setResourceState(this.leftSlot, profileState);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): profileState
        flag 1 (0x2L): sheetModel
    flag mapping end*/


    public NotificationUpdatesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull com.google.android.material.button.MaterialButton actionButton, @NonNull android.widget.LinearLayout actionRow,
                            @NonNull android.widget.FrameLayout rightSlot, @NonNull android.widget.FrameLayout leftSlot,
                            @NonNull KeysTextView titleText, @NonNull KeysTextView subtitleText) {
        super(bindingComponent, root, actionButton, actionRow, rightSlot, leftSlot, titleText, subtitleText);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileState(androidx.lifecycle.MutableLiveData ProfileState, int fieldId) {
        // Only fieldId 0 counts as a change: fieldId 0 sets 0x1 and returns true, while fieldId 3
        // returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, @Nullable Object variable)  {
            // Example: w(18, model) stores the model, sets 0x2 and returns true; w(5, anything)
            // returns false and changes nothing.
            if (variableId != 18) {
                return false;
            }
            this.sheetModel = (app.payments.NotificationUpdatesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            c(18);

            super.s();
            return true;
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, dropping any pending 0x1 or 0x2; nothing is
                // lost because f's 0x7 mask treats 0x4 alone as a full refresh.
                mDirtyFlags = 0x4L;
        }
        s();
    }



}

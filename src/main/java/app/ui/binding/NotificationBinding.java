/*
 * Binds the notifications sheet to an AccountNotificationsViewModel. Its notificationsState
 * LiveData is reflected as a resource state on a FrameLayout. Setting the view model through w
 * raises bit 0x2, a change reported by q for local field 0 raises 0x1, and n raises 0x4. On any of
 * those bits, f re-reads the LiveData from the view model, registers it through x under slot 0 and
 * hands it to BindingAdapters.bindResourceState for mboundView1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.notifications.AccountNotificationsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class NotificationBinding extends AbstractListSheetBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * The frame at slot 1 whose state follows notificationsState in f.
     */
    public final FrameLayout mboundView1;

    /**
     * Starts with all bits set until the constructor's n call replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNotificationTitle, 2);
        sViewsWithIds.put(R.id.tvNotificationDescription, 3);
        sViewsWithIds.put(R.id.rvNotificationChannels, 4);
        sViewsWithIds.put(R.id.cvClose, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }
    public NotificationBinding(View _root) {
        // Seven slots, 0 through 6, with no included layouts, so the include table is null.
        this(_root, androidx.databinding.ViewDataBinding.p(_root, 7, null, sViewsWithIds));
    }

    // The mapped views are needed for the base binding's constructor.
    private NotificationBinding(View _root, Object[] bindings) {
        // Slots 6, 4, 3 and 2 must hold the close button, the channel list and the two text views,
        // matching these casts.
        super(null, _root, (ThrottleImageButton) bindings[6], (RecyclerView) bindings[4],
                (KeysTextView) bindings[3], (KeysTextView) bindings[2]);
        CardView closeCard = (CardView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        v(_root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 0x4 is the only one set here, and f's 0x7 mask covers it along with 0x1 and 0x2.
            mDirtyFlags = 4;
        }
        s();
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

    /**
     * Only variableId 18 is treated as the view model; any other id returns false.
     * Bit 0x2 marks the change.
     */
    @Override
    public final boolean w(int variableId, Object variable) {
        if (variableId != 18) {
            return false;
        }
        // A variable of another type under id 18 throws ClassCastException before any flag is
        // raised.
        this.mViewModel = (AccountNotificationsViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the slot f registers notificationsState under, with field id 0
        // counts as a change. Anything else returns false and leaves the flags alone.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData viewModelNotificationsState = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a bit raised by w or q during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountNotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelNotificationsState = null;

        // Example: after w with id 18 the flags are 0x2, and 0x2 & 0x7 = 2, so the LiveData is
        // re-read from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the LiveData null, and that null is still passed to
                // both x and bindResourceState.
                if (viewModel != null) {
                    // read viewModel.notificationsState
                    viewModelNotificationsState = viewModel.notificationsState;
                }
                // This runs on every dirty pass, so the slot 0 registration always matches the
                // LiveData the current view model exposes.
                x(0, viewModelNotificationsState);

                if (viewModelNotificationsState != null) {
                    // read viewModel.notificationsState's current value
                    ResourceWrapper notificationsStateValue = (ResourceWrapper) viewModelNotificationsState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindResourceState(this.mboundView1, viewModelNotificationsState);
        }
    }
}

/*
 * Binds a dialog text layout that shows no data: any pass that sees bit 0x01 or 0x02 sets both
 * text views to null through TextBindingAdapter.bindText. n() sets bit 0x02 and calls s(), so the
 * first f() after it clears both texts. q() and w() return false and never touch the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class NotificationUpdateBinding extends DialogTextBinding {

    /**
     * Registers one view id, at slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icAccountNotificationUpdate, 3);
    }

    public NotificationUpdateBinding(DataBindingComponent dataBindingComponent, View view, KeysTextView secondaryView, KeysTextView dataItem) {
        super(dataBindingComponent, view, secondaryView, dataItem);
    }

    @Override
    public final void f() {

        long dirtyFlags;
        // Reads and clears the bits under the lock, so a bit set while the texts are bound is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 3 covers bits 0x01 and 0x02. After n() the value is 2, and 2 & 3 is nonzero, so
        // both texts are bound to null.
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.bindText((KeysTextView) this.tvDescription, null);
            TextBindingAdapter.bindText((KeysTextView) this.dataItem, null);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, @Nullable Object object) {
        return false;
    }
}

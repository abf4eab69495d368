/*
 * Binds a notification updates layout whose close button goes to the superclass, with no
 * expressions to evaluate. f() only clears the flags. n() sets them to 0x1, so l() reports pending
 * work until the next f(). q() ignores all field changes, and w() accepts any variable without
 * keeping it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class NotificationUpdatesBinding2 extends CloseButtonBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are the close card, the close button, the scroll container and the content;
        // only the button reaches the superclass.
        sViewIds.put(R.id.cvClose, 1);
        sViewIds.put(R.id.btnClose, 2);
        sViewIds.put(R.id.nsvNotificationUpdatesScroll, 3);
        sViewIds.put(R.id.notification_updates_content, 4);
    }

    public NotificationUpdatesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ThrottleImageButton btnClose) {
        super(bindingComponent, root, btnClose);
    }
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true whatever the id or value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds a two-view status layout with no variables: the table maps its two view ids to indices 1
 * and 2, and the flag methods only set bit 1 in n() and clear it in f().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class TransactionStatusBinding extends SimpleBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        return true;
    }

    // Maps view ids to their binding indices
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivStatusReason, 1);
        sViewIds.put(R.id.tvTransactionStatus, 2);
    }

    /**
     * Forwards its three arguments to the superclass unchanged and in the same order; no view is
     * looked up here.
     */
    public TransactionStatusBinding(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }
}

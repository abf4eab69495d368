/*
 * Binding for a start field, a dash and an end field of a date interval. It declares no variables
 * and no observed fields, so its only state is a dirty bit that n() sets to 0x4 and f() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

final public class TransactionDateIntervalBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTransactionDateIntervalStartDate, 1);
        sViewsWithIds.put(R.id.tvDash, 2);
        sViewsWithIds.put(R.id.etTransactionDateIntervalEndDate, 3);
    }

    public long mDirtyFlags;

    /**
     * Passes the local field count, root and binding component to the base unchanged.
     */
    public TransactionDateIntervalBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Refuses every variable by returning false, unlike the other concrete bindings in this
     * package, which return true.
     */
    @Override
    public boolean w(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

}

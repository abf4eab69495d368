/*
 * Gives a transactions filters sheet the standard binding hooks with nothing to bind: no
 * variables, no observers, and one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class TransactionsFiltersBinding extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the title, filter list, apply button and close views to slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTransactionsFiltersTitle, 1);
        sViewsWithIds.put(R.id.rvTransactionsFilters, 2);
        sViewsWithIds.put(R.id.btnApplyFilters, 3);
        sViewsWithIds.put(R.id.cvClose, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public TransactionsFiltersBinding(int localFieldCount, View root, Object bindingComponent) {
        // The arguments go to the superclass unchanged, in the order given.
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // From a starting value of 0, this makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

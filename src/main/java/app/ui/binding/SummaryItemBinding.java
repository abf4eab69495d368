/*
 * Concrete binding for a summary row with a label, a whole-number text and a decimals text, all
 * received through the constructor and forwarded to the parent. There are no variables, so one
 * dirty bit is kept. invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it. The constructor never invalidates, so mDirtyFlags starts at 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class SummaryItemBinding extends ThreeTextBinding  {

    /**
     * Slots 1 to 3 follow the constructor's order of label, number and decimals views. Slot 0
     * stays free.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.tvSummaryItemLabel, 1);
        VIEW_IDS.put(R.id.tvSummaryItemNumber, 2);
        VIEW_IDS.put(R.id.tvSummaryItemNumberDecimals, 3);
    }

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root, KeysTextView labelView, KeysTextView numberView, KeysTextView decimalsView) {
        super(bindingComponent, root, labelView, numberView, decimalsView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x1, the only flag this layout has.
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
        // Returns true for any id and any value and keeps nothing, because the class has no
        // variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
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

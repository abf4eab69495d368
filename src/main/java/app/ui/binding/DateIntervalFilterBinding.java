/*
 * Binds a start-date and end-date input pair with no bound expressions, keeping only a flag for a
 * pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

public final class DateIntervalFilterBinding extends EditFieldsBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Stays 0 until invalidateAll sets it to 4, and executeBindings clears it again.
     */
    public long dirtyFlags;

    static {
        // Start date, dash and end date take slots 1 to 3, in that order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.etGeneralFilterDateIntervalStartDate, 1);
        viewIdMap.put(R.id.tvDash, 2);
        viewIdMap.put(R.id.etGeneralFilterDateIntervalEndDate, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    /**
     * The end-date view comes before the start-date view in the arguments and is passed to the
     * superclass in that same order.
     */
    public DateIntervalFilterBinding(final DataBindingComponent bindingComponent, final View root, final KeysEditTextView dateIntervalEnd, final KeysEditTextView dateIntervalStart) {
        super(bindingComponent, root, dateIntervalEnd, dateIntervalStart);
    }
}

/*
 * Binds a layout that holds one grid widget and no bound data. invalidateAll raises bit 1,
 * executeBindings clears it without touching any view, and setVariable acknowledges variables
 * without keeping them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid.GridWidgetLayout;
import com.upromania.galdenor.R;

public final class GridWidgetBinding2 extends GridWidgetBinding {

    /**
     * Registers the grid widget's view id at index 1.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.gridWidget, 1);
        sViewIndexes = sparseIntArray;
    }

    public long mDirtyFlags;

    public GridWidgetBinding2(DataBindingComponent bindingComponent, View root, GridWidgetLayout gridWidget) {
        super(bindingComponent, root, gridWidget);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the binding as dirty. hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while ignoring the value, so a caller sees the variable as
        // accepted even though nothing is kept.
        return true;
    }
}

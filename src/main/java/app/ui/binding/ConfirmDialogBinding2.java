/*
 * Binding for a confirmation dialog layout with fixed views and no bound data. The view ids map to
 * slots 1 through 6, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class ConfirmDialogBinding2 extends GaldeNorBaseBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.titleText, 1);
        viewIndices.put(R.id.subtitleText, 2);
        viewIndices.put(R.id.submitButton, 3);
        viewIndices.put(R.id.gridFixedOrderTitle, 4);
        viewIndices.put(R.id.cancelButton, 5);
        viewIndices.put(R.id.gridFixedCancelTitle, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag that invalidateAll set.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is read only by hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every change notice returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is ignored and true is returned, so setting one has no effect.
        return true;
    }

    public ConfirmDialogBinding2(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}

/*
 * Binds a two-label layout that has no variables. A full invalidation raises one dirty bit, and
 * executing the bindings only clears that bit, so the two subtitle views are never written from
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ExpiringFundBinding extends TwoLabelsBinding {

    /**
     * Maps the date and amount view ids to indexes 1 and 2.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tvExpiringFundDate, 1);
        sparseIntArray.put(R.id.tvExpiringFundAmount, 2);
        sViewIndexes = sparseIntArray;
    }

    public long mDirtyFlags;

    public ExpiringFundBinding(DataBindingComponent bindingComponent, View root, KeysTextView primarySubtitle, KeysTextView secondarySubtitle) {
        super(bindingComponent, root, primarySubtitle, secondarySubtitle);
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
            // Bit 2 is the only flag this binding uses. hasPendingBindings reports true from here
            // until executeBindings resets the flags to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false and nothing is stored.
        return false;
    }
}

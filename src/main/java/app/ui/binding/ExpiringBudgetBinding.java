/*
 * Binds an expiring budget row using two text views the caller supplies. The static map names four
 * ids, but no view lookup happens in this class, and no variables exist. The lifecycle methods
 * only set and clear a dirty value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ExpiringBudgetBinding extends ExpiringBudgetBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.ivAccountUpCoins, 1);
        viewIdToIndex.put(R.id.tvExpiringBudgetAmount, 2);
        viewIdToIndex.put(R.id.tvExpiringBudgetDateLabel, 3);
        viewIdToIndex.put(R.id.tvExpiringBudgetDate, 4);
    }

    public ExpiringBudgetBinding(DataBindingComponent bindingComponent, View root, KeysTextView firstText, KeysTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so binding consists only of clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is accepted.
        return false;
    }
}

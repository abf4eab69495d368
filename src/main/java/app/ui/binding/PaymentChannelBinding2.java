/*
 * Binds a payment channel row from an icon and two text views the caller supplies. Its map lists
 * four ids for the title, icon, amount and disclaimer. There are no variables, so each method only
 * manages a dirty value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PaymentChannelBinding2 extends PaymentChannelBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor never invalidates, so nothing is pending until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.tvPaymentChannelTitle, 1);
        viewIdToIndex.put(R.id.ivPaymentChannelIcon, 2);
        viewIdToIndex.put(R.id.tvPaymentChannelAmount, 3);
        viewIdToIndex.put(R.id.tvPaymentChannelDisclaimer, 4);
    }

    public PaymentChannelBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView ivPaymentChannelIcon, KeysTextView firstText, KeysTextView secondText) {
        super(bindingComponent, root, ivPaymentChannelIcon, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written during binding; clearing the flag is the entire pass.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a checkout summary row without setting any view values: f() only clears the dirty flags,
 * n() sets bit 1, and l() reports pending work until the next f(). The row's image and two texts
 * are handed to the superclass constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CheckoutSummaryItemBinding extends AbstractIconTextBinding {

    /**
     * Maps the label, value and taxes-arrow view ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewIdToIndex;
    public long mLongDirtyFlags;

    static {
        (sViewIdToIndex = new SparseIntArray()).put(R.id.tvCheckoutSummaryItemLabel, 1);
        CheckoutSummaryItemBinding.sViewIdToIndex.put(R.id.tvCheckoutSummaryItemValue, 2);
        CheckoutSummaryItemBinding.sViewIdToIndex.put(R.id.ivTaxesArrow, 3);
    }

    public CheckoutSummaryItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView, final KeysTextView keysTextView, final KeysTextView keysTextView2) {
        super(dataBindingComponent, view, appCompatImageView, keysTextView, keysTextView2);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mLongDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mLongDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mLongDirtyFlags = 1L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and value, storing nothing, so no variable changes the row.
        return true;
    }

}

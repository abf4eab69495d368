/*
 * Binds an order-summary sheet that has close controls and no data variables. The static
 * sViewsWithIds table gives each listed layout id a slot from 1 to 7, and the constructor passes
 * the views up to AbstractCloseSheetBinding. The update methods track only one dirty bit: n() sets
 * it, l() reports it and f() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class OrderSummaryBinding extends AbstractCloseSheetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderTitle, 1);
        sViewsWithIds.put(R.id.nsvContent, 2);
        sViewsWithIds.put(R.id.llCheckoutSummary, 3);
        sViewsWithIds.put(R.id.llCheckoutSummaryAllTaxes, 4);
        sViewsWithIds.put(R.id.btnBottomClose, 5);
        sViewsWithIds.put(R.id.cvClose, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    public long mDirtyFlags;

    public OrderSummaryBinding(final DataBindingComponent bindingComponent, final View root,
        final KeysButton bottomCloseButton, final ThrottleImageButton closeButton,
        final LinearLayout summaryLayout, final KeysTextView titleText) {
        super(bindingComponent, root, bottomCloseButton, closeButton, summaryLayout, titleText);
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // Any variable id and value is accepted and reported as handled, yet nothing is stored.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Clearing the flags is the whole pass, since there is no variable to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a payment-channel row with a radio button, two budget and expiration blocks
 * and a disabled overlay. Every view arrives through the constructor and is forwarded to the
 * parent in the same order. No variables are bound, so one dirty bit is kept. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PaymentChannelBinding extends RadioPlanBinding  {

    /**
     * Gives each of the fourteen listed view ids its own slot, numbered 1 to 14 with no repeats.
     * Slot 0 is left unused.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.tvPaymentChannelName, 1);
        VIEW_IDS.put(R.id.tvPaymentChannelCompanyName, 2);
        VIEW_IDS.put(R.id.clPaymentChannelBudget, 3);
        VIEW_IDS.put(R.id.tvLabelBudget, 4);
        VIEW_IDS.put(R.id.tvValueBudget, 5);
        VIEW_IDS.put(R.id.tvLabelExpiration, 6);
        VIEW_IDS.put(R.id.tvValueExpiration, 7);
        VIEW_IDS.put(R.id.clPaymentChannelBudgetBottom, 8);
        VIEW_IDS.put(R.id.tvLabelBudgetBottom, 9);
        VIEW_IDS.put(R.id.tvValueBudgetBottom, 10);
        VIEW_IDS.put(R.id.tvLabelExpirationBottom, 11);
        VIEW_IDS.put(R.id.tvValueExpirationBottom, 12);
        VIEW_IDS.put(R.id.rbPaymentChannel, 13);
        VIEW_IDS.put(R.id.flDisabledView, 14);
    }

    /**
     * The two ConstraintLayouts, the overlay FrameLayout, the radio button and the eight text
     * views are passed straight through in argument order. The parent's field order must match
     * this list.
     */
    public PaymentChannelBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout budgetLayout,
            ConstraintLayout budgetBottomLayout, FrameLayout disabledView, AppCompatRadioButton paymentChannelButton,
            KeysTextView labelOne, KeysTextView labelTwo, KeysTextView labelThree, KeysTextView labelFour,
            KeysTextView labelFive, KeysTextView labelSix, KeysTextView labelSeven, KeysTextView labelEight) {
        super(bindingComponent, root, budgetLayout, budgetBottomLayout, disabledView, paymentChannelButton, labelOne,
                labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever bits were pending are replaced by the
                // single full-rebind bit.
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
        // Returns true for any id and any value and stores nothing, because the class has no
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

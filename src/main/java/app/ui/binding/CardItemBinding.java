/*
 * Binds a card list item whose views the caller passes in, all forwarded to
 * DetailsCardBindingBase, while sViewsWithIds gives the layout ids positions 1 to 24. Its dirty
 * flag carries no data. n sets it to 1 and f clears it without touching any view, so l reports
 * pending work only between those two calls. q ignores every field change, and w keeps nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CardItemBinding extends DetailsCardBindingBase {
    // Position of each view with an id in the array of bound views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero at construction, since the constructor here does not call n; any nonzero value makes l
     * return true, and f resets it without reading it.
     */
    public long mDirtyFlags;

    static {
        // Positions start at 1; nothing in this class reads position 0.
        sViewsWithIds.put(R.id.clAddNewCardLayout, 1);
        sViewsWithIds.put(R.id.cvAddNewCard, 2);
        sViewsWithIds.put(R.id.btnAddNewCardAction, 3);
        sViewsWithIds.put(R.id.tvAddNewCard, 4);
        sViewsWithIds.put(R.id.tvAddNewCardDisclaimer, 5);
        sViewsWithIds.put(R.id.clCardLayout, 6);
        sViewsWithIds.put(R.id.cvLogo, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvCardName, 9);
        sViewsWithIds.put(R.id.tvCompanyName, 10);
        sViewsWithIds.put(R.id.ivCompanyLogo, 11);
        sViewsWithIds.put(R.id.tvValuePanNumber, 12);
        sViewsWithIds.put(R.id.tvValueCvxNumber, 13);
        sViewsWithIds.put(R.id.tvLabelBalance, 14);
        sViewsWithIds.put(R.id.tvValueBalance, 15);
        sViewsWithIds.put(R.id.tvValueBalanceConverted, 16);
        sViewsWithIds.put(R.id.clExpiration, 17);
        sViewsWithIds.put(R.id.tvLabelExpiration, 18);
        sViewsWithIds.put(R.id.tvValueExpiration, 19);
        sViewsWithIds.put(R.id.clExpirationOnTopOfBalance, 20);
        sViewsWithIds.put(R.id.tvLabelExpirationOnTopOfBalance, 21);
        sViewsWithIds.put(R.id.tvValueExpirationOnTopOfBalance, 22);
        sViewsWithIds.put(R.id.tvCardVirtual, 23);
        sViewsWithIds.put(R.id.tvCardBlocked, 24);
    }

    /**
     * Takes every view already resolved and passes them in the order the base constructor expects.
     * Nothing is looked up or tagged here, so the caller must supply views that match the layout.
     */
    public CardItemBinding(DataBindingComponent component, View root, ConstraintLayout addNewCardLayout, ConstraintLayout cardLayout,
            ConstraintLayout expirationLayout, ConstraintLayout expirationOnTopOfBalanceLayout, CardView cardView,
            AppCompatImageView companyLogo, AppCompatImageView logo, KeysTextView addNewCard,
            KeysTextView addNewCardDisclaimer, KeysTextView cardBlocked, KeysTextView cardName,
            KeysTextView cardVirtual, KeysTextView companyName, KeysTextView labelBalance,
            KeysTextView labelExpiration, KeysTextView labelExpirationOnTopOfBalance, KeysTextView valueBalance,
            KeysTextView valueBalanceConverted, KeysTextView valueCvxNumber, KeysTextView valueExpiration,
            KeysTextView valueExpirationOnTopOfBalance, KeysTextView valuePanNumber) {
        super(component, root, addNewCardLayout, cardLayout, expirationLayout, expirationOnTopOfBalanceLayout, cardView,
                companyLogo, logo, addNewCard, addNewCardDisclaimer, cardBlocked, cardName, cardVirtual, companyName,
                labelBalance, labelExpiration, labelExpirationOnTopOfBalance, valueBalance, valueBalanceConverted,
                valueCvxNumber, valueExpiration, valueExpirationOnTopOfBalance, valuePanNumber);
    }

    @Override
    public final void f() {
        // Clearing under the lock pairs with the locked read in l and the locked write in n, so a
        // check from another thread sees either the old flag or zero.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // The flag is set under the lock before s() runs, so l already returns true by the
            // time s() is called.
            this.mDirtyFlags = 1L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Accepts any variable id and value and reports success without keeping the value; the
        // flags are left as they are.
        return true;
    }
}

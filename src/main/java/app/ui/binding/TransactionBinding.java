/*
 * Fills a transaction row from a FinancialsTransactionsItem given to setItem. setItem raises bit
 * 0x1, n raises bit 0x2, and f acts on either through the 0x3 mask. f reads status, date, payment
 * method name and title. The payment method name is bound through TextBindingAdapter, and the
 * other three are set as text keys on the inherited labels. w and q return false for every input,
 * so setItem is the only way data gets in.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.pagination.FinancialsTransactionsItem;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class TransactionBinding extends OptionSelectorBinding2 {
    /**
     * Maps seven layout view ids to slots 6 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTransactionLogo, 6);
        sViewsWithIds.put(R.id.ivTransactionLogo, 7);
        sViewsWithIds.put(R.id.llPaymentMethodLogoAndName, 8);
        sViewsWithIds.put(R.id.cvPaymentMethodLogo, 9);
        sViewsWithIds.put(R.id.ivPaymentMethodLogo, 10);
        sViewsWithIds.put(R.id.barrierStartAmount, 11);
        sViewsWithIds.put(R.id.tvTransactionAmount, 12);
    }
    public TransactionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivStart, AppCompatImageView ivEnd, KeysTextView tvLabel1, KeysTextView tvLabel2, KeysTextView tvLabel3, KeysTextView tvLabel4, KeysTextView tvLabel5, KeysTextView tvLabel6) {
        super(_bindingComponent, _root, ivStart, ivEnd, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6);
    }
    @Override
    public final void n() {
        synchronized(this) {
                // Replaces the flags with 2, which f's 0x3 mask still catches even if a 0x1 from
                // setItem was pending.
                mDirtyFlags = 2;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setItem(FinancialsTransactionsItem Item) {
        // The item is stored before the flag is raised; null is accepted and leads f to push null
        // into every label.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        s();
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during the pass keeps its bit for
            // the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialsTransactionsItem item = mItem;
        String itemTransactionDisplayStatus = null;

        String itemDate = null;

        String itemPaymentMethodName = null;
        String itemTitle = null;

        // Example: after setItem the flags are 0x1 and 0x1 & 0x3 = 1; after n they are 2 and 2 &
        // 0x3 = 2. Either way the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all four strings null, and those nulls are still written in
                // the block below.
                if (item != null) {
                    // read item.transactionDisplayStatus
                    itemTransactionDisplayStatus = item.getTransactionDisplayStatus();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.paymentMethodName
                    itemPaymentMethodName = item.getPaymentMethodName();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.bindText(tvLabel1, itemPaymentMethodName);
                // The date goes to both tvLabel3 and tvLabel4, so the two labels always get the
                // same key.
                tvLabel3.setTextKey(itemDate);
                tvLabel4.setTextKey(itemDate);
                // Status and title are passed as keys to setTextKey, unlike the payment method
                // name, which goes through bindText.
                tvLabel5.setTextKey(itemTransactionDisplayStatus);
                tvLabel6.setTextKey(itemTitle);
        }
    }
}

/*
 * Binds one invoice list row. setItem stores an InvoiceListItem and flags bit 1, and
 * executeBindings then writes the item's title into tvFirst through TextBindingAdapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cashback.InvoiceListItem;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class InvoiceItemBinding extends ItemTwoTextBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 1 = new item, 2 = full invalidation. Starts at 0 because the constructor does not
     * invalidate.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers start at 2 here. The listed ids cover the image card, image, partner name
        // and date.
        viewIdMap.put(R.id.cvAccountInvoiceImage, 2);
        viewIdMap.put(R.id.ivAccountInvoiceImage, 3);
        viewIdMap.put(R.id.tvAccountInvoicePartnerName, 4);
        viewIdMap.put(R.id.tvAccountInvoiceDate, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceListItem item = this.mItem;
        String description = null;
        // Mask 3 covers bits 1 and 2, so either a new item or invalidateAll rewrites the text.
        // Example: after setItem, 1 & 3 = 1. A null item leaves description null, and that null is
        // still passed to setText.
        if ((dirtyFlags & 3) != 0L) {
            if (item != null) {
                description = item.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0L) {
            TextBindingAdapter.setText(tvFirst, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void setItem(final InvoiceListItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * executeBindings writes only tvFirst, so tvSecond and tvThird are passed on and left
     * untouched by this class.
     */
    public InvoiceItemBinding(final DataBindingComponent bindingComponent, final View root, final KeysTextView tvFirst, final KeysTextView tvSecond, final KeysTextView tvThird) {
        super(bindingComponent, root, tvFirst, tvSecond, tvThird);
    }
}

/*
 * Binds one offer tile: setViewModel stores a HomeOffersSliderWidgetItem and sets bit 1, and f
 * loads the item's image into icon through BindingAdapters.loadImage. dirtyFlags uses two bits, 1
 * for a new item and 2 from n, and f acts when either is set. The generic w path accepts no
 * variables, so setViewModel is the way to supply the item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import app.home.widget.HomeOffersSliderWidgetItem;
import app.home.widget.WidgetContentItem;

public final class OfferItemBinding extends ItemSelectorBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    /**
     * Unlike the other concrete bindings here, this constructor does not call n, so dirtyFlags
     * starts at the default 0 until setViewModel or n sets a bit.
     */
    public OfferItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, KeysTextView title) {
        super(
                bindingComponent,
                root,
                icon,
                title
        );
    }

    //region methods
    @java.lang.Override
    public final void setViewModel(HomeOffersSliderWidgetItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (OfferItemBinding.this) {
            // OR keeps a pending bit 2 from n.
            dirtyFlags |= 1;
        }
        c(9);
        s();
    }

    @java.lang.Override
    public final boolean w(int variableId, java.lang.Object viewModel) {
        // Returns false for every variable id, so values sent through w are not stored.
        return false;
    }

    @java.lang.Override
    public final boolean q(
            int localFieldId, int fieldId, java.lang.Object obj
    ) {
        return false;
    }

    @java.lang.Override
    public final void f() {
        long dirtyFlags;
        String imageUrl = null;
        synchronized (OfferItemBinding.this) {
            // Copy and clear under the lock, so bits set while f runs are left for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WidgetContentItem viewModel = this.mViewModel;

        // Mask 3 is 1 | 2. For example, after setViewModel with an item whose getImage returns a
        // URL, the flags are 1, 1 & 3 = 1, and that URL is loaded. With a null item, imageUrl
        // stays null and loadImage receives null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                imageUrl = viewModel.getImage();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(icon, imageUrl);
        }
    }

    @java.lang.Override
    public final void n() {
        synchronized (OfferItemBinding.this) {
            // Plain assignment of bit 2, which drops bit 1, but f's mask of 3 still leads to the
            // same reload.
            dirtyFlags = 2;
        }
        s();
    }

    @java.lang.Override
    public final boolean l() {
        synchronized (OfferItemBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion methods

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView, 2);
        VIEW_IDS.put(R.id.tv_offer_item_title, 3);
    }
}

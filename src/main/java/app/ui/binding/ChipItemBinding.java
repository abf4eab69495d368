/*
 * Shows a chip item's image. setItem stores the item and raises bit 0x1, and n() raises bit 0x4.
 * f() then reads and clears those bits and passes the item's image string to
 * BindingAdapters.loadImage for mImageView. w() and q() accept nothing, so setItem is the only way
 * to supply data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.BindingAdapters;
import app.home.widget.HomeChipsSliderWidgetItem;
import app.home.widget.WidgetContentItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ChipItemBinding extends app.ui.binding.ImageTextBaseBinding {

    /**
     * Not read by the constructor, which receives its views as arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.tv_chip_item_title, 3);
    }

    /**
     * Bit 0x1 marks a new item and 0x4 a full refresh from n().
     */
    public long dirtyFlags;


    public ChipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, final AppCompatImageView imageView, final KeysTextView text) {
        super(bindingComponent, root_, imageView, text);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WidgetContentItem item = mItem;

        String widgetContentItemImage = null;

        // 0x5 covers both bits. For example, setItem on a fresh binding leaves 0x1, the mask
        // matches and the image is reloaded; a null item passes null to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    widgetContentItemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.mImageView, widgetContentItemImage);
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns false for every variable, leaving setItem as the way to bind data.
        return false;
    }

        @Override
        public final void setItem(HomeChipsSliderWidgetItem Item) {
            this.mItem = Item;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            c(9);
            s();
        }
}

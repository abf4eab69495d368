/*
 * Fills a voucher row from a DordeLor2 item. setItem stores the item and raises dirty bit 0x1, and
 * n raises bit 0x2. f consumes either bit through the 0x3 mask. Each pass reads the image URL,
 * voucher URL, voucher code and benefit name once. It then writes them into the inherited views:
 * the image and two labels get values, and the presence of the code and of the voucher URL decide
 * what rootLayout and tvLabel5 receive.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.cashback.DordeLor2;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binds a DordeLor2 to the voucher row. Data comes only through setItem, because w returns
 * false for every variable.
 */
public final class AccountVoucherBinding3 extends ChipBinding2 {
    /**
     * Maps seven layout view ids to their slot indexes 6 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under this object's monitor: 0x1 comes from
     * setItem and 0x2 from n.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAccountVoucherImage, 6);
        sViewsWithIds.put(R.id.tvAccountVoucherCodeLabel, 7);
        sViewsWithIds.put(R.id.accountVoucherDetailsBarrier, 8);
        sViewsWithIds.put(R.id.tvAccountVoucherValue, 9);
        sViewsWithIds.put(R.id.tvAccountVoucherCreatedDate, 10);
        sViewsWithIds.put(R.id.tvAccountVoucherIsUsed, 11);
        sViewsWithIds.put(R.id.ivAccountVoucherMoreOptions, 12);
    }
    public AccountVoucherBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView ivIconStart, AppCompatImageView ivIconEnd, KeysTextView tvLabel1, KeysTextView tvLabel2, KeysTextView tvLabel3, KeysTextView tvLabel4, KeysTextView tvLabel5, KeysTextView tvLabel6) {
        super(_bindingComponent, _root, rootLayout, ivIconStart, ivIconEnd, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6);
    }
    @Override
    public final void n() {
        // n replaces the flags rather than OR-ing into them, so a pending 0x1 is dropped. Nothing
        // is lost, because 2 also falls inside f's 0x3 mask and leads to the same full pass.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        s();
    }
    @Override
    public final boolean l() {
        // Reports pending work from any setItem or n call until the next f run clears the flags.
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
    public final void setItem(DordeLor2 Item) {
        // The item is stored before bit 0x1 is raised, so the next f reads the new item. A null
        // item is accepted and makes f push nulls and false presence flags.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        s();
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setItem that races with this
        // pass keeps its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DordeLor2 item = this.item;
        String itemImageUrl = null;
        boolean itemVoucherUrlIsNotNull = false;
        boolean itemVoucherCodeIsNotNull = false;
        String itemVoucherUrl = null;
        String itemVoucherCode = null;
        String itemBenefitName = null;

        // Example: after setItem the flags are 0x1 and 0x1 & 0x3 = 1; after n they are 2 and 2 &
        // 0x3 = 2. Both are non-zero, so both lead to a re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null, so both presence flags below come
                // out false.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.voucherUrl
                    itemVoucherUrl = item.getVoucherUrl();
                    // read item.voucherCode
                    itemVoucherCode = item.getVoucherCode();
                    // read item.benefitName
                    itemBenefitName = item.getBenefitName();
                }

                // read item.voucherUrl != null
                itemVoucherUrlIsNotNull = itemVoucherUrl != null;
                // read item.voucherCode != null
                itemVoucherCodeIsNotNull = itemVoucherCode != null;
        }
        // Uses the same mask as the read block, so views are only updated on a pass that just
        // re-read the item.
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing voucher code passes false for rootLayout, and a missing voucher URL
                // separately passes false for tvLabel5.
                BindingAdapters.showIf(rootLayout, itemVoucherCodeIsNotNull);
                BindingAdapters.loadImage(ivIconStart, itemImageUrl);
                TextBindingAdapter.bindText(tvLabel1, itemBenefitName);
                TextBindingAdapter.bindText(tvLabel2, itemVoucherCode);
                BindingAdapters.setVisibleIf(tvLabel5, itemVoucherUrlIsNotNull);
        }
    }
}

/*
 * Binds a reward voucher card with four text views. n() sets bit 2, and f() clears the flags and,
 * when bit 1 or 2 was pending, passes null to the title and value through TextBindingAdapter and
 * to the label and expiry through BindingAdapters.setTextOrGone. w() and q() reject every input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;

import com.upromania.galdenor.R;

public final class RewardVoucherBinding extends CardLabelsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 5 to 8 hold the close button, cost row, coins label and copy button.
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.llRewardCost, 6);
        sViewsWithIds.put(R.id.tvRewardItemUpCoinsLabel, 7);
        sViewsWithIds.put(R.id.buttonCopyRewardVoucherCode, 8);
    }

    public RewardVoucherBinding(DataBindingComponent bindingComponent, View root, TextView titleText, AppCompatTextView valueText, TextView labelText, TextView expirationText) {
        super(bindingComponent, root, titleText, valueText, labelText, expirationText);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 includes bit 2, so the pass after n() always reaches these calls; each one
        // receives null.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setValue(this.titleText, null);
            TextBindingAdapter.setValue(this.valueText, null);
            BindingAdapters.setTextOrGone(this.labelText, null);
            BindingAdapters.setTextOrGone(this.expirationText, null);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // No variable is accepted, so every call returns false.
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

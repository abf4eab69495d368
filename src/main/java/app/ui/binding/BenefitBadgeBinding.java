/*
 * Binds the badge layout, whose views go to RoundedItemBinding, but has no variables and no
 * observed fields. Its only state is dirtyFlags: n() sets it, l() reads it and f() clears it, so a
 * rebind makes no change to the views here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.upromania.galdenor.R;

public final class BenefitBadgeBinding extends RoundedItemBinding {
    /**
     * Maps each badge view id to its slot number, 1 through 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. n() writes 1 and f() resets it to 0, and each does so under
     * the instance lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ll_badge_label, 1);
        viewsWithIds.put(R.id.iv_icon_logo, 2);
        viewsWithIds.put(R.id.iv_icon_left, 3);
        viewsWithIds.put(R.id.tv_badge_label, 4);
        viewsWithIds.put(R.id.iv_icon_right, 5);
    }

    public BenefitBadgeBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, RoundedView roundedView, KeysTextView keysTextView) {
        super(bindingComponent, view, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, roundedView, keysTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        // Only clears the flag, since with no variables there is nothing to push to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // Assigns 1 rather than ORing it in, then calls s() outside the lock.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int variableId, Object value) {
        // Returns true for every variable id and keeps nothing, so any caller setting a variable
        // is told it succeeded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // With no observed fields, no change callback can mark this binding dirty.
        return false;
    }
}

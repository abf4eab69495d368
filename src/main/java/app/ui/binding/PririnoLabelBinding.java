/*
 * Shows an icon and a label text. n() sets bit 0x2, and the next f() pass takes and clears the
 * bits; when 0x1 or 0x2 is set, it hands null to BindingAdapters.loadImage and
 * TextBindingAdapter.bindText. Because w() and q() refuse everything, what those adapters do with
 * null decides what the label shows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding for a pririno label with an icon and text. It has no bound variables.
 */
public final class PririnoLabelBinding extends app.ui.binding.IconTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPririnoLabelBenefit, 3);
    }

    public long dirtyFlags;


    public PririnoLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, final AppCompatImageView icon, final KeysTextView labelText) {
        super(bindingComponent, root_, icon, labelText);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 covers bit 0x2 from n() and bit 0x1, which no method in this class sets.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.icon, (String) null);
            TextBindingAdapter.bindText(this.labelText, (String) null);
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
                dirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        return false;
    }

}

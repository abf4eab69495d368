/*
 * Category filter binding with one radio group and no bound expressions: f() only clears the
 * flags, n() marks bit 1 so l() reports pending work until then, and both w() and q() ignore their
 * inputs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class MasterCategoryBinding extends CategoryFilterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The radio group sits in slot 1.
        sViewsWithIds.put(R.id.rbMasterCategories, 1);
    }

    public MasterCategoryBinding(DataBindingComponent bindingComponent, View root, RadioGroup categoryGroup) {
        super(bindingComponent, root, categoryGroup);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // No view is updated; the flags are only reset, so l() turns false.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Returns true without storing the variable.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds a category spinner layout with no variables: the static table places four views at indices
 * 1 to 4, only the spinner reaches the superclass, and the flag methods just set and clear bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class CategorySpinnerBinding extends SpinnerBindingBase {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        // Bit 1 makes l() report pending work until the next f() clears it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        // Returns true for any variable while storing nothing.
        return true;
    }

    // Maps view ids to their binding indices
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cvSelectedMasterCategoryMissions, 1);
        sViewIds.put(R.id.tvLabelCategory, 2);
        sViewIds.put(R.id.flSpinnerCategories, 3);
        sViewIds.put(R.id.spinnerCategories, 4);
    }

    public CategorySpinnerBinding(DataBindingComponent bindingComponent, View view, AppCompatSpinner appCompatSpinner) {
        super(bindingComponent, view, appCompatSpinner);
    }
}

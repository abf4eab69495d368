/*
 * Binds a spinner row whose label shows the selected value as a text key. setSelectedValue stores
 * the value and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings passes the value to
 * the label when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BenefitSpinnerBinding extends SpinnerSelectorBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerBenefit, 2);
    }

    public BenefitSpinnerBinding(DataBindingComponent bindingComponent, View root, AppCompatSpinner mboundView1, KeysTextView mboundView11) {
        super(bindingComponent, root, mboundView1, mboundView11);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the only input is set through setSelectedValue.
        return false;
    }

    @Override
    public final void setSelectedValue(String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SelectedValue = this.selectedValue;
        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so the label
        // gets the current value, or null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setTextKey(SelectedValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no initializer the bits start at 0, so nothing is pending until this method or
            // setSelectedValue runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): selectedValue
        flag 1 (0x2L): null
    flag mapping end*/
}

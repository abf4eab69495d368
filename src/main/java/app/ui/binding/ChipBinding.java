/*
 * Binds a layout that holds a single Chip but sets no values on it: f() only clears the dirty
 * flags, n() replaces them with bit 0x01 and then calls s(), and l() reports true while any bit is
 * still set. q() reports no change for any field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public final class ChipBinding extends ViewDataBinding {

    public static final int sDefault = 0;

    public final Chip mChip;

    public long mDirtyFlags;

    public ChipBinding(DataBindingComponent dataBindingComponent, View view, Chip chip) {
        super(0, view, dataBindingComponent);
        this.mChip = chip;
    }

    @Override
    public final void f() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for every variable id and value without storing or using either of them.
     */
    @Override
    public final boolean w(int variableId, @Nullable Object object) {
        return true;
    }
}

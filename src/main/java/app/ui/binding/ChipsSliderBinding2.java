/*
 * Concrete binding for a layout holding one chips-slider widget. It has no variables, so it tracks
 * a single dirty bit that invalidateAll sets and executeBindings clears. This constructor takes
 * the widget directly and never calls invalidateAll, so mDirtyFlags starts at 0.
 * hasPendingBindings therefore returns false until something invalidates the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider.ChipsSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class ChipsSliderBinding2 extends ChipsSliderBinding  {

    /**
     * Gives the widget's view id slot 1. Slot 0 is left free, as in the other id maps of these
     * bindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.chipsSliderWidget, 1);
    }

    public ChipsSliderBinding2(DataBindingComponent bindingComponent, View root, ChipsSliderWidgetLayout chipsSliderWidget) {
        super(bindingComponent, root, chipsSliderWidget);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

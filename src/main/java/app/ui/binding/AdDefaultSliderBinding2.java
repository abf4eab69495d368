/*
 * Binds a layout holding a single ad slider widget with no bound expressions, keeping only a flag
 * for whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.addefaultslider.AdDefaultSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class AdDefaultSliderBinding2 extends AdDefaultSliderBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0 because the constructor does not invalidate. invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adSliderWidget, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public AdDefaultSliderBinding2(final DataBindingComponent bindingComponent, final View root, final AdDefaultSliderWidgetLayout adSliderWidget) {
        super(bindingComponent, root, adSliderWidget);
    }
}

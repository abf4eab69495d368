/*
 * Binds a layout holding one mission slider widget, which goes to the superclass, with no
 * expressions to evaluate. f() only clears the flags. n() sets them to 0x1, so l() reports pending
 * work until the next f(). q() ignores all field changes, and w() accepts any variable without
 * storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.missionslider.UpVallaNixSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class UpVallaNixSliderBinding extends MissionsSliderBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The widget takes slot 1; slot 0 is not listed.
        sViewIds.put(R.id.upVallaNixSliderWidget, 1);
    }

    public UpVallaNixSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, UpVallaNixSliderWidgetLayout upVallaNixSliderWidget) {
        super(bindingComponent, root, upVallaNixSliderWidget);
    }
    @Override
    public final void f() {
        synchronized (this) {
            // No view is written here; clearing makes l() return false until n() runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true whatever the id or value, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds the ad slider layout by passing the slider widget up to SliderBaseBinding. No value
 * reaches a view here: n sets the flag word to 1 and calls s, l reports whether any bit is
 * pending, and f only clears the word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class AdSliderBinding extends SliderBaseBinding {

    /**
     * Static map from R.id.adSliderWidget to 1, filled once by the static block when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.adSliderWidget, 1);
    }

    public AdSliderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        AdSpecialSliderWidgetLayout adSpecialSliderWidgetLayout) {
        super(dataBindingComponent, root, adSpecialSliderWidgetLayout);
    }

    // Invalidates every flag so the binding re-evaluates after inflation.
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Clears the pending dirty flags; nothing is bound in this layout.
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w(int id, Object value) {
        // True for every id; value is neither checked nor stored.
        return true;
    }

    @Override
    public final boolean q(int index, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds the offers slider widget without setting any values itself: n() sets bit 1, l() reports it
 * and f() clears it. The slider layout is handed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.offersslider.OffersSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class OffersSliderBinding extends AbstractOffersSliderBinding {

    /**
     * Maps the slider view id to slot 1.
     */
    public static final SparseIntArray sViewIdToIndex;
    public long mLongDirtyFlags;

    static {
        (sViewIdToIndex = new SparseIntArray()).put(R.id.offersSliderWidget, 1);
    }

    public OffersSliderBinding(final DataBindingComponent dataBindingComponent, final View view, final OffersSliderWidgetLayout offersSliderWidgetLayout) {
        super(dataBindingComponent, view, offersSliderWidgetLayout);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mLongDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mLongDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mLongDirtyFlags = 1L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and value without storing it.
        return true;
    }

}

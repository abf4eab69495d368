/*
 * Wraps a layout holding an ad offer slider widget and binds no data to it. Its dirty flag has a
 * single bit: n() sets it, f() clears it, and l() reports it. All three do this under a lock on
 * this object, so they see one consistent value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider.AdOfferSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class AdOfferSliderBinding2 extends AdOfferSliderBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // The slider widget is the only child ID mapped. No ID is mapped to slot 0.
        sparseIntArray.put(R.id.adSliderWidget, 1);
    }

    public AdOfferSliderBinding2(DataBindingComponent bindingComponent, View view, AdOfferSliderWidgetLayout adOfferSliderWidgetLayout) {
        super(bindingComponent, view, adOfferSliderWidgetLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int i, Object obj) {
        // Returns true whatever the arguments. The value is not stored.
        return true;
    }
}

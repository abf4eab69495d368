/*
 * Binds the card slider layout, whose list and tab indicator are handed to the superclass, with
 * nothing to evaluate. f() only clears the flags. n() sets them to 0x1, so l() reports pending
 * work until the next f(), and w() accepts any variable without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;

public final class CardsSliderBinding4 extends TabsBinding2 {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slot 0 is not listed here; the list takes slot 1 and the indicator takes slot 2.
        sViewIds.put(R.id.rv_cards_slider, 1);
        sViewIds.put(R.id.indicator_cards_slider, 2);
    }

    public CardsSliderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, TabLayout indicatorCardsSlider, RecyclerView rvCardsSlider) {
        super(bindingComponent, root, indicatorCardsSlider, rvCardsSlider);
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
        // Returns true for every id and value but keeps neither, so setting a variable changes
        // nothing on screen.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}

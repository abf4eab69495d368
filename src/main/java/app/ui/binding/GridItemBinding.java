/*
 * Concrete grid item binding over BenefitLabelBindingBase; the image and title views go straight
 * to the superclass. Dirty state is one long under the instance lock: n() sets 4 and then calls
 * s(), l() tests for nonzero, and f() clears it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding class for the grid items.
 */
public final class GridItemBinding extends BenefitLabelBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids are mapped at indices 1 to 4, while only the image and title views reach this
        // class through its constructor.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.fl_image, 2);
        sViewsWithIds.put(R.id.iv_grid_item_image, 3);
        sViewsWithIds.put(R.id.tv_grid_item_title, 4);
    }

    // dirty flags
    public long mDirtyFlags;

    public GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView image,
            KeysTextView title) {
        super(bindingComponent, root,
                image,
                title);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        s();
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
    public final boolean w(int variableId, Object variable) {
        // Returns false for every id, unlike the item bindings in this package that return true.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

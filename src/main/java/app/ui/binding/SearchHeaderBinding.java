/*
 * Search header binding on a card-and-edit-text base. It passes its five views straight to the
 * parent and adds only a dirty-bit field, with no variables or observed fields. n() sets bit 0x1,
 * f() clears it and l() reports whether any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

final public class SearchHeaderBinding extends CardEditTextBinding {

    /**
     * Assigns eight view resource ids to binding slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBannerImage, 1);
        sViewsWithIds.put(R.id.llSearchAndFilters, 2);
        sViewsWithIds.put(R.id.cvSearchBar, 3);
        sViewsWithIds.put(R.id.llSearchBar, 4);
        sViewsWithIds.put(R.id.etSearchInput, 5);
        sViewsWithIds.put(R.id.cvSearchFilters, 6);
        sViewsWithIds.put(R.id.llSearchFilters, 7);
        sViewsWithIds.put(R.id.ivSearchFilters, 8);
    }

    /**
     * Zero at construction, so l() reports false until n() runs.
     */
    public long mDirtyFlags;

    public SearchHeaderBinding(final DataBindingComponent component, final View root, final CardView cardView,
            final KeysEditTextView editTextView, final AppCompatImageView firstImageView,
            final AppCompatImageView secondImageView, final FrameLayout frameLayout) {
        super(component, root, cardView, editTextView, firstImageView, secondImageView, frameLayout);
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears the flags without updating any view, because this binding holds no variables to
     * apply.
     */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable id and ignores the value.
     */
    @Override
    public boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}

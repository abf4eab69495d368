/*
 * Concrete item binding over BenefitRadioBindingBase, with an icon, a radio button and a label
 * handed straight to the superclass. One long of dirty bits under the instance lock drives its
 * state: n() sets 1 and calls s(), l() reports nonzero bits, and f() clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding class for Country items.
 */
public final class CountryItemBinding extends BenefitRadioBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids map to indices 1 to 3; the table is public and is filled once when the class
        // loads.
        sViewsWithIds.put(R.id.ivCountryFlag, 1);
        sViewsWithIds.put(R.id.tvCountryName, 2);
        sViewsWithIds.put(R.id.rbCountryItem, 3);
    }

    // dirty flags
    public long mDirtyFlags;

    /**
     * Argument order is icon, selector, label; the three types differ, so misordered calls fail to
     * compile.
     */
    public CountryItemBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView icon,
            AppCompatRadioButton selector,
            KeysTextView label) {
        super(component, view,
                icon,
                selector,
                label);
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
            mDirtyFlags = 1L;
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
        // Accepts every variable id by returning true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

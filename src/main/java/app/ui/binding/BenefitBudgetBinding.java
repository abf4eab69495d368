/*
 * Binds a row made of a LinearLayout and two KeysTextViews, a label and a value, without binding
 * any data. The dirty state is one bit: n() sets it and calls s(), f() clears it, and l() reports
 * whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BenefitBudgetBinding extends InfoRowBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // The label goes to slot 1 and the value to slot 2, the same order as the constructor's
        // two text view parameters.
        sparseIntArray.put(R.id.tvBenefitBudgetValueLabel, 1);
        sparseIntArray.put(R.id.tvBenefitBudgetValue, 2);
    }

    public BenefitBudgetBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, KeysTextView labelTextView, KeysTextView infoTextView) {
        super(bindingComponent, view, linearLayout, labelTextView, infoTextView);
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
        // Returns true for any arguments and keeps nothing.
        return true;
    }
}

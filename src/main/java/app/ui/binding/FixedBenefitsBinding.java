/*
 * Binds a fixed-benefits selector that carries no data. f() only clears the flags, n() sets bit
 * 0x1 so l() reports pending work until the next f(), and q() refuses every change report. The
 * close button and option selector go straight to the BenefitOptionSelectorBinding superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class FixedBenefitsBinding extends BenefitOptionSelectorBinding {

    /**
     * Maps four view ids to slots 1 through 4, and the constructor does not read it.
     */
    public static final SparseIntArray sViews;
    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.tvFixedBenefitsTitle, 1);
        sViews.put(R.id.optionsFixedBenefits, 2);
        sViews.put(R.id.cvClose, 3);
        sViews.put(R.id.btnClose, 4);
    }

    public long dirtyFlags;


    public FixedBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, final ThrottleImageButton btnClose, final GaldeNorPririnoBenefitOptionSelectorFromListLayout options) {
        super(bindingComponent, root_, btnClose, options);
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true for any id and value, including null, and keeps nothing.
        return true;
    }

}

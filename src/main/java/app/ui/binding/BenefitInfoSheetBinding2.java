/*
 * Connects a benefit info sheet's views to BenefitPartnerBinding and does nothing else: it binds
 * no variables and observes nothing. Its dirty state is a single full-refresh bit that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings is true only between those
 * two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class BenefitInfoSheetBinding2 extends BenefitPartnerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 18 of the bindings array; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoTextSheetName, 1);
        sViewsWithIds.put(R.id.cvBenefitImage, 2);
        sViewsWithIds.put(R.id.ivBenefitImage, 3);
        sViewsWithIds.put(R.id.tvBenefitTitle, 4);
        sViewsWithIds.put(R.id.tvBenefitValidDate, 5);
        sViewsWithIds.put(R.id.howToUseLayout, 6);
        sViewsWithIds.put(R.id.llSummary, 7);
        sViewsWithIds.put(R.id.llSummaryCounty, 8);
        sViewsWithIds.put(R.id.tvSummaryCountyValue, 9);
        sViewsWithIds.put(R.id.llSummaryClub, 10);
        sViewsWithIds.put(R.id.tvSummaryClubValue, 11);
        sViewsWithIds.put(R.id.llSummaryClubType, 12);
        sViewsWithIds.put(R.id.tvSummaryClubTypeValue, 13);
        sViewsWithIds.put(R.id.llSummaryPeriod, 14);
        sViewsWithIds.put(R.id.tvSummaryPeriodValue, 15);
        sViewsWithIds.put(R.id.btnBottomClose, 16);
        sViewsWithIds.put(R.id.cvClose, 17);
        sViewsWithIds.put(R.id.btnClose, 18);
    }

    public BenefitInfoSheetBinding2(View root) {
        // 19 slots hold the root plus the 18 mapped views.
        this(null, root, mapBindings(root, 19, null, sViewsWithIds));
    }

    private BenefitInfoSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ten slots are handed on, positionally: 16 the bottom close button, 18 the close
        // button, 6 the how-to-use layout, 3 the image, 4 the title, 5 the valid date, then 13,
        // 11, 9 and 15 for the club type, club, county and period values. The other mapped views
        // are located but not kept.
        super(bindingComponent, root
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[16]
                , (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[18]
                , (com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[4]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[5]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[13]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[11]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[9]
                , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[15]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the binding reports pending work until the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return
                variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to bind, a pass only clears the bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

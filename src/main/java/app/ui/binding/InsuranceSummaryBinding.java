/*
 * Holds the views of an insurance summary sheet that has no data variables and no observed fields,
 * so its binding cycle changes no views. The constructor hands twelve views from the unpacked
 * array to SummaryBinding. executeBindings, invalidateAll and hasPendingBindings only set, clear
 * and test the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public final class InsuranceSummaryBinding extends SummaryBinding {

    public static final SparseIntArray viewIdsMap;
    /**
     * After construction it is only 0 or 1: invalidateAll sets 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        viewIdsMap = sparseIntArr;
        // Slots 1 to 16 map view ids; slot 0 is the root ConstraintLayout.
        sparseIntArr.put(com.upromania.galdenor.R.id.tvInfoTextSheetName, 1);
        viewIdsMap.put(com.upromania.galdenor.R.id.ivInsurance, 2);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvInsuranceTitle, 3);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvInsurancePartner, 4);
        viewIdsMap.put(com.upromania.galdenor.R.id.llSummary, 5);
        viewIdsMap.put(com.upromania.galdenor.R.id.llSummaryPolicyStartDate, 6);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvSummaryPolicyStartDateValue, 7);
        viewIdsMap.put(com.upromania.galdenor.R.id.llSummaryPolicyEndDate, 8);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvSummaryPolicyEndDateValue, 9);
        viewIdsMap.put(com.upromania.galdenor.R.id.llSummaryPolicyValue, 10);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvSummaryPolicyValueValue, 11);
        viewIdsMap.put(com.upromania.galdenor.R.id.llSummaryPolicyNumber, 12);
        viewIdsMap.put(com.upromania.galdenor.R.id.tvSummaryPolicyNumberValue, 13);
        viewIdsMap.put(com.upromania.galdenor.R.id.btnBottomDownload, 14);
        viewIdsMap.put(com.upromania.galdenor.R.id.cvClose, 15);
        viewIdsMap.put(com.upromania.galdenor.R.id.btnClose, 16);
    }

    public InsuranceSummaryBinding(View view) {
        this(view, p(view, 17, null, viewIdsMap));
    }

    private InsuranceSummaryBinding(View view, Object[] objArr) {
        // Arguments are taken out of slot order to fit the parameter order of SummaryBinding: the
        // LinearLayouts come from slots 8, 12, 6 and 10, and the KeysTextViews from 4, 3, 9, 13, 7
        // and 11. Parameters of the same type still compile if swapped, so each index must stay in
        // its position.
        super(null, view, (KeysButton) objArr[14], (ThrottleImageButton) objArr[16], (LinearLayout) objArr[8],
                (LinearLayout) objArr[12], (LinearLayout) objArr[6], (LinearLayout) objArr[10],
                (KeysTextView) objArr[4], (KeysTextView) objArr[3], (KeysTextView) objArr[9],
                (KeysTextView) objArr[13], (KeysTextView) objArr[7], (KeysTextView) objArr[11]);
        // Replaced by 1 in invalidateAll at the end of the constructor.
        dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flag, so hasPendingBindings then reports
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields are observed, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value while storing nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }
}

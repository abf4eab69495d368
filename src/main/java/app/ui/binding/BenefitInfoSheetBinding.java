/*
 * Binds a benefit information sheet laid out in a ConstraintLayout that has no bound variables.
 * The static map gives each view id a slot index, and the public constructor hands that map and a
 * slot count to the base to get the bindings array. The private constructor casts chosen slots
 * into the superclass, clears the root tag and invalidates. After that, executeBindings only
 * resets the dirty flag, because there is nothing to write into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class BenefitInfoSheetBinding extends com.jalvedex.ro.solde.databinding.BottomSheetRenraBexInsuranceDetailsBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed here; it is read
     * below as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 and is reset to 1 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tvInfoTextSheetName, 1);
        viewIdToIndex.put(R.id.cvBenefitImage, 2);
        viewIdToIndex.put(R.id.ivBenefitImage, 3);
        viewIdToIndex.put(R.id.tvBenefitTitle, 4);
        viewIdToIndex.put(R.id.tvBenefitValidDate, 5);
        viewIdToIndex.put(R.id.howToUseLayout, 6);
        viewIdToIndex.put(R.id.llSummary, 7);
        viewIdToIndex.put(R.id.llSummaryPolicyValue, 8);
        viewIdToIndex.put(R.id.tvSummaryPolicyValueValue, 9);
        viewIdToIndex.put(R.id.llSummaryPolicyNumber, 10);
        viewIdToIndex.put(R.id.tvSummaryPolicyNumberValue, 11);
        viewIdToIndex.put(R.id.btnBottomClose, 12);
        viewIdToIndex.put(R.id.cvClose, 13);
        viewIdToIndex.put(R.id.btnClose, 14);
    }

    public BenefitInfoSheetBinding(View root) {
        // The size 15 must exceed the highest slot read, which is 14 for btnClose.
        this(root, ViewDataBinding.p(root, 15, null, viewIdToIndex));
    }

    private BenefitInfoSheetBinding(View root, Object[] bindings) {
        // Only eight slots go to the superclass: 12, 14, 6, 3, 4, 5, 11 and 9, in its parameter
        // order. A cast fails with ClassCastException if the layout puts a different view type at
        // an id.
        super((DataBindingComponent) null, root, (KeysButton) bindings[12], (ThrottleImageButton) bindings[14], (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[6], (AppCompatImageView) bindings[3], (KeysTextView) bindings[4], (KeysTextView) bindings[5], (KeysTextView) bindings[11], (KeysTextView) bindings[9]);
        // the remaining mapped views are only type-checked here
        CardView cvBenefitImage = (CardView) bindings[2];
        CardView cvClose = (CardView) bindings[13];
        LinearLayout llSummary = (LinearLayout) bindings[7];
        LinearLayout llSummaryPolicyNumber = (LinearLayout) bindings[10];
        LinearLayout llSummaryPolicyValue = (LinearLayout) bindings[8];
        KeysTextView tvInfoTextSheetName = (KeysTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll, so the rebind it requests runs against a fully
        // tagged root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or observed fields exist, so the binding pass only clears the pending
            // flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

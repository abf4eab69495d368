/*
 * Binds a billing address form whose two included spinner selectors are handed fixed string
 * resources on a full rebind. The constructor stores this binding in each selector's i field and
 * ends with n, which sets bit 4; f reads and clears mDirtyFlags under the lock and passes the
 * strings only when that bit is set. q turns selector change notices into bits 1 and 2, while l, n
 * and u are passed down to both selectors.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class BillingAddressFormBinding extends BillingAddressBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change in the first selector, 2 in the second, 4 a full rebind.
     */
    public long mDirtyFlags;

    public BillingAddressFormBinding(View root) {
        // 20 matches the size of sIncludes; index 1 holds the two includes at 3 and 4, and ids
        // fill 5 to 19.
        this(root, androidx.databinding.ViewDataBinding.p(root, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the super constructor.
    private BillingAddressFormBinding(View view, Object[] views) {
        // views[3] and views[4] are the included spinner selectors, and views[19] is R.id.btnClose
        // cast to ThrottleImageButton.
        super((androidx.databinding.DataBindingComponent) null, view, (ThrottleImageButton) views[19], (KeysButton) views[14], (SpinnerSelectorBinding) views[3], (SpinnerSelectorBinding) views[4], (FrameLayout) views[15], (KeysEditTextView) views[11], (KeysEditTextView) views[13], (KeysEditTextView) views[7], (KeysEditTextView) views[9], (FrameLayout) views[2]);
        this.mDirtyFlags = -1;
        if (this.firstField != null) {
            this.firstField.i = this;
        }
        if (this.secondField != null) {
            this.secondField.i = this;
        }
        this.footerContainer.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Snapshot and reset under the lock so changes arriving mid-pass are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 from n leads to the string calls; bits 1 and 2 from q cause a pass but pass
        // no strings themselves.
        if ((dirtyFlags & 4) != 0) {
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_account_billing_addresses_form_county_selector, this.firstField);
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_account_billing_addresses_form_locality_selector, this.secondField);
        }
        // Both selectors get i called on every pass, after any string calls.
        this.firstField.i();
        this.secondField.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then the first selector, then the second, stopping at the
        // first true.
        return this.firstField.l() || this.secondField.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.firstField.n();
        this.secondField.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            // Local id 0 is the first selector, 1 the second, anything else reports no change.
            return localFieldId != 1 ? false : onChangeSecondField((SpinnerSelectorBinding) obj, fieldId);
        }
        return onChangeFirstField((SpinnerSelectorBinding) obj, fieldId);
    }

    private boolean onChangeFirstField(SpinnerSelectorBinding firstField, int fieldId) {
        // Only fieldId 0 sets a bit; other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondField(SpinnerSelectorBinding secondField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.firstField.u(lifecycleOwner);
        this.secondField.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // No variables are stored: every call returns true and leaves the flags unchanged.
        return true;
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(20);
        sIncludes = includes;
        // Both selectors reuse the same layout, placed inside view 1 at indices 3 and 4.
        includes.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{3, 4}, new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.tvFirstNameLabel, 6);
        sparseIntArray.put(R.id.etFirstNameInput, 7);
        sparseIntArray.put(R.id.tvLastNameLabel, 8);
        sparseIntArray.put(R.id.etLastNameInput, 9);
        sparseIntArray.put(R.id.tvAddressLine1Label, 10);
        sparseIntArray.put(R.id.etAddressLine1Input, 11);
        sparseIntArray.put(R.id.tvAddressLine2Label, 12);
        sparseIntArray.put(R.id.etAddressLine2Input, 13);
        sparseIntArray.put(R.id.btnConfirm, 14);
        sparseIntArray.put(R.id.cvDeleteAddress, 15);
        sparseIntArray.put(R.id.ivDeleteAddress, 16);
        sparseIntArray.put(R.id.tvAddressDeleteLabel, 17);
        sparseIntArray.put(R.id.cvClose, 18);
        sparseIntArray.put(R.id.btnClose, 19);
    }
}

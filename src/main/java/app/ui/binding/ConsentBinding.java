/*
 * Binds a consent card whose views are passed in by the caller and that observes no data. Dirty
 * tracking exists only for the pending-work checks: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears it without touching any view. No field change is ever
 * reported, and variables are accepted but not stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ConsentBinding extends CardActionsBinding {

    /**
     * Pairs view ids with slot indices 1 to 11; slot 0 has no entry.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long mDirtyFlags;

    static {
        idToIndex.put(R.id.tvUpPlayRequestConsentTitle, 1);
        idToIndex.put(R.id.nsvContent, 2);
        idToIndex.put(R.id.ivUpPlayRequestConsent, 3);
        idToIndex.put(R.id.tvUpPlayConsentTitle, 4);
        idToIndex.put(R.id.tvUpPlayConsentSubtitle, 5);
        idToIndex.put(R.id.llTermsAndConditions, 6);
        idToIndex.put(R.id.llPrivacyPolicy, 7);
        idToIndex.put(R.id.btnConfirm, 8);
        idToIndex.put(R.id.btnCancel, 9);
        idToIndex.put(R.id.cvClose, 10);
        idToIndex.put(R.id.btnClose, 11);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The binding stays pending from here until the next executeBindings clears the bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id and value is reported as accepted, though nothing is kept or bound.
        return true;
    }

    /**
     * Arguments go to the base in the same order; confirm and cancel are both KeysButton, so
     * swapping them at a call site compiles but binds the wrong button.
     */
    public ConsentBinding(DataBindingComponent bindingComponent, View root, KeysButton confirmButton,
                     ThrottleImageButton closeButton, KeysButton cancelButton, LinearLayout termsContainer,
                     LinearLayout privacyContainer) {
        super(bindingComponent, root, confirmButton, closeButton, cancelButton, termsContainer, privacyContainer);
    }
}

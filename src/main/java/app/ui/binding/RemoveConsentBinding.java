/*
 * Binding for a remove-consent panel whose buttons and content layouts are stored by the
 * superclass. It maps eleven view ids but binds no data: n() sets bit 0x1, l() reports pending
 * bits, and f() clears them without touching any view. Every variable id is accepted and every
 * field change is ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class RemoveConsentBinding extends CardActionsBinding {

    /**
     * Maps eleven view ids to indices 1 to 11, in order from the title to the close button.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUpPlayRemoveConsentTitle, 1);
        sViewsWithIds.put(R.id.nsvContent, 2);
        sViewsWithIds.put(R.id.ivUpPlayRemoveConsent, 3);
        sViewsWithIds.put(R.id.tvUpPlayConsentTitle, 4);
        sViewsWithIds.put(R.id.tvUpPlayConsentSubtitle, 5);
        sViewsWithIds.put(R.id.llTermsAndConditions, 6);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.btnRemoveConsent, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.cvClose, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }

    public RemoveConsentBinding(DataBindingComponent bindingComponent,
                                View root, KeysButton btnRemoveConsent, ThrottleImageButton btnClose, KeysButton btnCancel, LinearLayout nsvContent, LinearLayout llTermsAndConditions
    ) {
        // Forwards five views, the remove, close and cancel buttons and two linear layouts, to the
        // superclass in this order.
        super(bindingComponent, root, btnRemoveConsent, btnClose, btnCancel, nsvContent, llTermsAndConditions);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

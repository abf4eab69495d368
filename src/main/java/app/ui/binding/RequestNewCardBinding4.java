/*
 * Binding for a request-new-card panel whose close button, request button, option selector, title
 * and subtitle are held by the superclass. It maps eight view ids and binds no data. n() sets bit
 * 0x1, l() reports pending bits and f() clears them without any view update, while w() accepts
 * every id and q() ignores every field change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class RequestNewCardBinding4 extends OptionSelectorBinding {

    /**
     * Maps eight view ids to indices 1 to 8, from the card name to the close button.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRequestNewCardName, 1);
        sViewsWithIds.put(R.id.ivRequestNewCard, 2);
        sViewsWithIds.put(R.id.tvRequestNewCardTitle, 3);
        sViewsWithIds.put(R.id.tvRequestNewCardSubtitle, 4);
        sViewsWithIds.put(R.id.optionsRequestCardTypeSelector, 5);
        sViewsWithIds.put(R.id.btnRequestNewCard, 6);
        sViewsWithIds.put(R.id.cvClose, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
    }

    public RequestNewCardBinding4(DataBindingComponent bindingComponent,
                                  View root, ThrottleImageButton btnClose, KeysButton btnRequestNewCard, GaldeNorPririnoBenefitOptionSelectorLayout optionsRequestCardTypeSelector, KeysTextView tvRequestNewCardSubtitle, KeysTextView tvRequestNewCardTitle
    ) {
        // The arguments are forwarded unchanged and in the same order as this constructor receives
        // them.
        super(bindingComponent, root, btnClose, btnRequestNewCard, optionsRequestCardTypeSelector, tvRequestNewCardSubtitle, tvRequestNewCardTitle);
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

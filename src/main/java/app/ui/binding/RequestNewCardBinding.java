/*
 * Binds a layout with a title, a subtitle, a card type option selector, a request button, and a
 * close button inside a card. The public constructor maps the root's views by ID into a 7-slot
 * array once and passes it to a private constructor. That constructor hands the close button, the
 * request button and the selector to BenefitOptionBinding, clears the root tag, and calls v() and
 * n(). No data is bound; n(), f() and l() manage a one-bit dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class RequestNewCardBinding extends BenefitOptionBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tvRequestNewCardTitle, 1);
        sparseIntArray.put(R.id.tvRequestNewCardSubtitle, 2);
        sparseIntArray.put(R.id.optionsRequestCardTypeSelector, 3);
        sparseIntArray.put(R.id.btnRequestNewCard, 4);
        sparseIntArray.put(R.id.cvClose, 5);
        sparseIntArray.put(R.id.btnClose, 6);
    }

    public RequestNewCardBinding(View view) {
        // The seven slots cover the root at 0 plus the six mapped IDs at 1 to 6.
        this(view, ViewDataBinding.p(view, 7, null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor
    private RequestNewCardBinding(View view, Object[] bindings) {
        // The superclass takes the close button (slot 6) first, then the request button (slot 4)
        // and then the selector (slot 3), which is not slot order.
        super(null, view, (ThrottleImageButton) bindings[6], (KeysButton) bindings[4], (GaldeNorPririnoBenefitOptionSelectorLayout) bindings[3]);
        // Type-checks mapped views that are not kept in a field
        CardView cvClose = (CardView) bindings[5];
        KeysTextView tvRequestNewCardSubtitle = (KeysTextView) bindings[2];
        KeysTextView tvRequestNewCardTitle = (KeysTextView) bindings[1];
        // The n() call below overwrites this with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(view);
        n();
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
        return true;
    }
}

/*
 * Binds an OTP entry screen: a result animation and texts, a pin entry view, confirm and close
 * buttons, and a footer with three labels. The public constructor maps the root's views by ID into
 * a 14-slot array once and hands it to a private constructor. That constructor passes the needed
 * views to ResultButtonsBinding, clears the root tag, and calls v() and n(). No data is bound;
 * n(), f() and l() manage a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class OtpVerificationBinding extends ResultButtonsBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.svContent, 1);
        sparseIntArray.put(R.id.lottieAnimView, 2);
        sparseIntArray.put(R.id.tvResultTitle, 3);
        sparseIntArray.put(R.id.tvResultMessage, 4);
        sparseIntArray.put(R.id.pvOtpCode, 5);
        sparseIntArray.put(R.id.btnConfirmOtpCode, 6);
        sparseIntArray.put(R.id.btnBottomClose, 7);
        sparseIntArray.put(R.id.clFooter, 8);
        sparseIntArray.put(R.id.tvLabelDidNotReceive, 9);
        sparseIntArray.put(R.id.tvLabelSendAgainIn, 10);
        sparseIntArray.put(R.id.tvRemainingTime, 11);
        sparseIntArray.put(R.id.cvClose, 12);
        sparseIntArray.put(R.id.btnClose, 13);
    }

    public OtpVerificationBinding(View view) {
        // The 14 slots cover the root at 0 plus the thirteen mapped IDs at 1 to 13.
        this(view, ViewDataBinding.p(view, 14, null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor
    private OtpVerificationBinding(View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: slot 7 comes first,
        // then slots 13, 6, 8, 2, 5, 9, 10, 11, 4 and 3.
        super(null, view, (KeysButton) bindings[7], (ThrottleImageButton) bindings[13], (KeysButton) bindings[6], (ConstraintLayout) bindings[8], (LottieAnimationView) bindings[2], (PinView) bindings[5], (KeysTextView) bindings[9], (KeysTextView) bindings[10], (KeysTextView) bindings[11], (KeysTextView) bindings[4], (KeysTextView) bindings[3]);
        // Type-checks mapped views that are not kept in a field
        CardView cvClose = (CardView) bindings[12];
        ScrollView svContent = (ScrollView) bindings[1];
        // This is set after super(...) returns, and the n() call below replaces it with 1.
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

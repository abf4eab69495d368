/*
 * Binds a dialog layout with an animation, two texts and three buttons from one inflated view. The
 * private constructor takes slots from the array p returns and hands six of them, cast to their
 * view types, to BaseActionButtonsBinding. viewIds maps seven view ids to slots 1 to 7, while slot
 * 0 is a ConstraintLayout whose tag is set to null. No data is bound, and f only clears the flag
 * word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ResultDialogBinding extends BaseActionButtonsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Java runs this initializer after the super call returns, so the word is -1 until n sets it
     * to 1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.lottieAnimView, 1);
        viewIds.put(R.id.tvResultTitle, 2);
        viewIds.put(R.id.tvResultMessage, 3);
        viewIds.put(R.id.btnConfirm, 4);
        viewIds.put(R.id.btnBottomClose, 5);
        viewIds.put(R.id.cvClose, 6);
        viewIds.put(R.id.btnClose, 7);
    }

    public ResultDialogBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 8, null, viewIds));
    }

    private ResultDialogBinding(View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 1, 5, 4, 3, 2, 7. Each cast throws
        // ClassCastException if its slot holds another type.
        super(view, null,
            (LottieAnimationView) bindings[1],
            (KeysButton) bindings[5],
            (KeysButton) bindings[4],
            (KeysTextView) bindings[3],
            (KeysTextView) bindings[2],
            (ThrottleImageButton) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        CardView closeCardView = (CardView) bindings[6];
        v(view);
        n();
    }

    // Invalidates every flag so the binding re-evaluates after inflation.
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Clears the pending dirty flags; nothing is bound in this layout.
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean q(int index, int fieldId, Object object) {
        return false;
    }
}

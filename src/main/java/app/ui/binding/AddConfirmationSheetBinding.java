/*
 * Binds the add-confirmation sheet layout. The constructor takes views from the inflated root,
 * which arrive in an array indexed by the numbers VIEW_IDS assigns, and passes three of them (a
 * KeysButton, a ThrottleImageButton and a LottieAnimationView) to LottieButtonBinding2. No
 * variables are bound here: w accepts and drops any value, q reports no change, and f only clears
 * dirtyFlags. dirtyFlags is the only state the methods share, and n, f and l all write or read it
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class AddConfirmationSheetBinding extends LottieButtonBinding2 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public AddConfirmationSheetBinding(View root) {
        // The 8 gives slots 0 through 7: slot 0 is read as the root ConstraintLayout and slots 1
        // to 7 are the numbers VIEW_IDS gives out.
        this(root, androidx.databinding.ViewDataBinding.p(root, 8, null, VIEW_IDS));
    }

    // Hands the views resolved from the layout to the base binding.
    private AddConfirmationSheetBinding(View root, Object[] bindings) {
        // Indexes 5, 7 and 2 are the numbers VIEW_IDS gives to btnAddConfirmationClose, btnClose
        // and lottieAnimView, so renumbering VIEW_IDS means changing these casts too.
        super(
                null,
                root,
                (KeysButton) bindings[5],
                (ThrottleImageButton) bindings[7],
                (LottieAnimationView) bindings[2]
        );
        // All bits are set here, and the n call two lines down replaces this with 1 before the
        // constructor returns.
        dirtyFlags = ((long) -1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        n();
    }

    //region methods
    @java.lang.Override
    public final boolean w(int variableId, java.lang.Object viewModel) {
        // Returns true for any variable id without keeping the value, because no field here can
        // hold it.
        return true;
    }

    @java.lang.Override
    public final boolean q(
            int localFieldId, int variableId, java.lang.Object obj
    ) {
        // With no observed fields, every change report gives false.
        return false;
    }

    @java.lang.Override
    public final void f() {
        synchronized (AddConfirmationSheetBinding.this) {
            // Nothing is written to views; clearing the flags is the whole bind, after which l
            // returns false.
            dirtyFlags = 0;
        }
    }

    @java.lang.Override
    public final void n() {
        synchronized (AddConfirmationSheetBinding.this) {
            // Plain assignment, not OR, so any earlier bits are replaced by 1, which alone is
            // enough for l to report pending work.
            dirtyFlags = 1;
        }
        s();
    }

    @java.lang.Override
    public final boolean l() {
        synchronized (AddConfirmationSheetBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion methods

    static {
        // Filled once at class load, before any constructor can read VIEW_IDS.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvAddConfirmationSheetName, 1);
        VIEW_IDS.put(R.id.lottieAnimView, 2);
        VIEW_IDS.put(R.id.tvAddConfirmationTitle, 3);
        VIEW_IDS.put(R.id.tvAddConfirmationSubtitle, 4);
        VIEW_IDS.put(R.id.btnAddConfirmationClose, 5);
        VIEW_IDS.put(R.id.cvClose, 6);
        VIEW_IDS.put(R.id.btnClose, 7);
    }
}

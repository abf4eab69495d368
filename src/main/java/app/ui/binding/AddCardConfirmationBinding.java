/*
 * Binds a confirmation layout that has no data variables. The public constructor resolves the
 * layout's views into an array, passes three of them (a button, an image button and an animation
 * view) to the parent constructor, and then marks the binding dirty. The dirty-flag methods track
 * one bit, and executeBindings only clears it because there are no expressions to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.upromania.galdenor.R;

public final class AddCardConfirmationBinding extends ActionEmptyStateBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root ConstraintLayout that the
     * constructor casts, so numbering starts at 1. The highest slot is 7, so the constructor asks
     * for an array of 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.tvAddCardConfirmationSheetName, 1);
        VIEW_IDS.put(R.id.lottieAnimView, 2);
        VIEW_IDS.put(R.id.tvAddCardConfirmationTitle, 3);
        VIEW_IDS.put(R.id.tvAddCardConfirmationSubtitle, 4);
        VIEW_IDS.put(R.id.btnAddCardConfirmationClose, 5);
        VIEW_IDS.put(R.id.cvClose, 6);
        VIEW_IDS.put(R.id.btnClose, 7);
    }

    public AddCardConfirmationBinding(View root) {
        this(root, p(root, 8, null, VIEW_IDS));
    }
    /**
     * Slots 5, 7 and 2 go to the parent as its button, image button and animation view. Slots 1,
     * 3, 4 and 6 are resolved, but this class keeps no field for them.
     */
    private AddCardConfirmationBinding(View root, Object[] bindings) {
        super(null, root, ((com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[5])
            , ((com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[7])
            , ((com.airbnb.lottie.LottieAnimationView) bindings[2])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes exactly 0x1, the only flag here. hasPendingBindings then reports true until
        // executeBindings resets it to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

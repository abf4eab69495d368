/*
 * Binds a two-button confirmation dialog layout with no bound expressions. The constructor takes
 * the view slots and hands them to ThrottledDialogBinding, and the remaining methods only keep a
 * flag for a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.ThrottleButton;
import com.upromania.galdenor.R;

public final class ConfirmDialogBinding extends ThrottledDialogBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * The constructor's invalidateAll replaces the starting -1 with 1, and executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout. The ids below fill slots 1 to 7: text views at 1
        // and 2, plain views at 3 and 6, throttle buttons at 4 and 5, and the guideline at 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textViewTitle, 1);
        viewIdMap.put(R.id.textViewSubtitle, 2);
        viewIdMap.put(R.id.view2, 3);
        viewIdMap.put(R.id.buttonYes, 4);
        viewIdMap.put(R.id.buttonNo, 5);
        viewIdMap.put(R.id.view3, 6);
        viewIdMap.put(R.id.verticalMiddle, 7);
    }

    public ConfirmDialogBinding(final View view) {
        // Null takes the place of an included-layouts table because this layout declares no
        // includes. 8 is the slot count, covering indices 0 to 7.
        this(view, ViewDataBinding.p(view, 8, null, viewIdMap));
    }

    // Maps the view tree once and hands the bound views to the superclass.
    private ConfirmDialogBinding(final View view, final Object[] bindings) {
        super(
                null,
                view,
                (ThrottleButton) bindings[5],
                (ThrottleButton) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (View) bindings[3],
                (View) bindings[6]
        );
        Guideline verticalMiddle = (Guideline) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}

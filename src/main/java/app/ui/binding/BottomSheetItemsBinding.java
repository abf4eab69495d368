/*
 * Passes a bottom sheet's title, item list, action button and back button to ActionListBinding; it
 * binds no variables and observes nothing. Its single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.upromania.galdenor.R;

public final class BottomSheetItemsBinding extends ActionListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps five view ids to slots 1 to 5; the constructor here takes its views directly
        // instead of reading these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvItems, 2);
        sViewsWithIds.put(R.id.btnBottomClose, 3);
        sViewsWithIds.put(R.id.cvClose, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public BottomSheetItemsBinding(DataBindingComponent bindingComponent, View root, com.jalvedex.ro.solde.galdenor.ui.components.KeysButton actionButton, com.jalvedex.ro.solde.ui.views.ThrottleImageButton backButton, androidx.recyclerview.widget.RecyclerView itemsList, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView title) {
        super(bindingComponent, root, actionButton, backButton, itemsList, title);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits start at 0, so hasPendingBindings stays false until this sets 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

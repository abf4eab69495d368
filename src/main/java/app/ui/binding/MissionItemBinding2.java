/*
 * Binds a mission item row and forwards a local field count, root and binding component to its
 * superclass. Its id table lists the value text, progress bar, rewards layout and steps list. No
 * data is bound: invalidateAll sets dirty bit 0x2 and schedules a rebind, executeBindings clears
 * the flags, and setVariable only casts its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.upromania.galdenor.R;
import app.viewmodel.AppViewModel;

public final class MissionItemBinding2 extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCurrentValue, 1);
        sViewsWithIds.put(R.id.ssbMissionItemProgress, 2);
        sViewsWithIds.put(R.id.llCheckpointsRewards, 3);
        sViewsWithIds.put(R.id.rvProgressSteps, 4);
    }

    /**
     * Arguments come in a different order from ViewDataBinding's constructor: count first, then
     * root, then the component.
     */
    public MissionItemBinding2(int localFieldCount, @NonNull View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not an AppViewModel throws ClassCastException; null passes, and
        // the result is true either way.
        AppViewModel viewModel = (AppViewModel) variable;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

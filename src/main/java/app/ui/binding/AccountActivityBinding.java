/*
 * Binds a screen's frame layout to the state LiveData of a DashboardViewModel, on top of a
 * RecyclerToolbarBinding that receives the list and toolbar views. Bit 0x1 marks a state change
 * reported through q(), 0x2 a new view model from w(), and 0x4 a full invalidation from n(), which
 * the constructor calls so the first f() pass binds. f() takes and clears all bits under the lock,
 * and any of the three makes it rebind the frame layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.viewmodel2.DashboardViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class AccountActivityBinding extends RecyclerToolbarBinding  {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Maps view ids to slots in the bindings array; the constructor reads rvAccountActivityDevices
     * from slot 7 and the toolbar from slot 3 and hands them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
        sViewsWithIds.put(R.id.tvActivityTitle, 5);
        sViewsWithIds.put(R.id.tvActivitySubtitle, 6);
        sViewsWithIds.put(R.id.rvAccountActivityDevices, 7);
    }

    public AccountActivityBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 8, null, sViewsWithIds));
    }

    // The view bindings are mapped once and then shared by the super call and the body.
    private AccountActivityBinding(View root, Object[] bindings) {
        // Slots 0 and 1 have no sViewsWithIds entry; the code treats them as the root
        // ConstraintLayout and the FrameLayout.
        super(null, root, (RecyclerView) bindings[7], (Toolbar) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public void n() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, including the all-ones start
                // value, and leaves only 0x4, which f() still matches through its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean w(int variableId, @Nullable Object variable)  {
        // variableId is ignored, so every variable is cast to DashboardViewModel; a non-null value
        // of another type throws ClassCastException, while null is accepted.
        this.viewModel = (DashboardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the view model's state, is handled; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelState = null;
        DashboardViewModel viewModel = this.viewModel;
        ResourceWrapper viewModelStateGet = null;

        // With a null view model, viewModelState stays null and that null is still passed to
        // bindResourceState below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.state;
            }
            x(0, viewModelState);

            if (viewModelState != null) {
                viewModelStateGet = (ResourceWrapper) viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindResourceState(this.frameLayout, viewModelState);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a categories screen whose toolbar, title view and RecyclerView come from the parent. This
 * class adds a FrameLayout that follows the view model's loading-state LiveData. w() stores the
 * OffersViewModel and sets a dirty bit, and q() sets another bit when that LiveData reports field
 * 0. f() snapshots the bits, fetches getLoadingState() and hands it to
 * BindingAdapters.bindResource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.lists.OffersViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

final public class PririnoCategoriesBinding2 extends RecyclerToolbarBinding3 {

    /**
     * Slots 2 to 5 hold views found by id. The constructor reads slot 0, the root
     * ConstraintLayout, and slot 1, the FrameLayout, by position.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
        sViewsWithIds.put(R.id.rvPririnoCategories, 5);
    }

    /**
     * Bit meanings: 0x1 means the loading-state LiveData changed, 0x2 means the view model was
     * replaced, and 0x4 means a full rebind from n(). The constructor's n() call replaces the
     * initial -1.
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout mBoundView1;

    public PririnoCategoriesBinding2(final View root) {
        // The size 6 covers slots 0 to 5, which the private constructor casts.
        this(root, ViewDataBinding.p(root, 6, null, sViewsWithIds));
    }

    private PririnoCategoriesBinding2(final View root, final Object[] bindings) {
        super(null, root, (RecyclerView) bindings[5], (KeysTextView) bindings[4],
                (Toolbar) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mBoundView1 = (FrameLayout) bindings[1];
        mBoundView1.setTag(null);
        v(root);
        n();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelLoadingState = null;
        OffersViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits, so any pending change re-reads the LiveData. For example,
        // after w() sets 0x2, 0x2 & 0x7 is non-zero. A null view model yields a null LiveData,
        // which is still passed to bindResource below.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.loadingState
            viewModelLoadingState = (viewModel) != (null) ? viewModel.getLoadingState() : null;
            // Index 0 is the local field id that q() routes to onChangeViewModelLoadingState.
            x(0, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                ResourceWrapper viewModelLoadingStateValue = (ResourceWrapper) viewModelLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindResource(this.mBoundView1, viewModelLoadingState);
        }
    }

    /**
     * Accepts any variable id and casts unconditionally, so a value that is not an OffersViewModel
     * throws ClassCastException.
     */
    @Override
    public boolean w(int variableId, Object variable) {
        this.mViewModel = (OffersViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

}

/*
 * Binds a partners screen layout to a partner view model's loading state. The constructor maps the
 * layout's views into an array and hands the recycler list and toolbar to the superclass. Dirty
 * bits then come from three sources: w() when a view model is set (0x2), n() on construction
 * (0x4), and q() when the observed loading state LiveData changes (0x1). f() reads the view
 * model's loadingState, passes it to x(0, ...) and gives it to BindingAdapters.showState together
 * with the root frame layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import app.partner.PartnerWebViewModel;

public final class PartnersBinding extends RecyclerToolbarBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to n() overwrites this with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to array indices 2 to 6. Indices 0 and 1 are taken by the root
        // ConstraintLayout and the rootLayout frame, which are read by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
        sViewsWithIds.put(R.id.cvPartners, 5);
        sViewsWithIds.put(R.id.rvPartners, 6);
    }

    public PartnersBinding(View root) {
        // Seven slots, indices 0 to 6, covering the two root containers and the five mapped ids.
        this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root
    private PartnersBinding(View root, Object[] bindings) {
        // Index 6 is the recycler list and index 3 is the toolbar, matching the id map above.
        super(null, root, (RecyclerView) bindings[6], (Toolbar) bindings[3]);
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        final FrameLayout cvPartners = (FrameLayout) bindings[5];
        final RecyclerView rvPartners = (RecyclerView) bindings[6];
        final KeysTextView textViewToolbarTitle = (KeysTextView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);

        // n() runs last, after rootLayout is assigned, and the 0x4 bit it sets is inside the 0x7
        // mask that f() tests.
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 under the lock and reports the change; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelLoadingState(LiveData viewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerWebViewModel viewModel = this.viewModel;
        LiveData viewModelLoadingState = null;
        ResourceWrapper viewModelLoadingStateData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loadingState
            viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;

            this.x(0, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.data
                viewModelLoadingStateData = (ResourceWrapper) viewModelLoadingState.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leads to a null loading state, and that null is still passed to
            // showState.
            BindingAdapters.showState(this.rootLayout, viewModelLoadingState);
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.viewModel = ((PartnerWebViewModel) variable);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }
}

/*
 * Binds a toolbar-and-list screen to a BalanceViewModel by passing the model's state LiveData to
 * BindingAdapters.bindResourceState for the container frame. setVariable, onChangeState and
 * invalidateAll record work as bits in dirtyFlags under the instance lock, and executeBindings
 * takes and clears them in one step. It has no included layout, so pending work comes from its own
 * flags alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;

import galdenor.balance.BalanceViewModel;
import app.adapters.BindingAdapters;

public final class ConsentCookiesBinding2 extends ToolbarRecyclerBinding2 {

    public static final SparseIntArray viewIdsMap;
    public final FrameLayout container;
    /**
     * Bits: 1 means the observed state LiveData changed, 2 a view model was set and 4 a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        viewIdsMap = sparseIntArr;
        // Slot indexes 2 to 7; slots 0 and 1 are the root ConstraintLayout and the container,
        // which the constructor casts directly.
        sparseIntArr.put(com.upromania.galdenor.R.id.appBarLayout, 2);
        viewIdsMap.put(com.upromania.galdenor.R.id.toolbar, 3);
        viewIdsMap.put(com.upromania.galdenor.R.id.textViewToolbarTitle, 4);
        viewIdsMap.put(com.upromania.galdenor.R.id.rvConsentCookies, 5);
        viewIdsMap.put(com.upromania.galdenor.R.id.btnConsentSaveChanges, 6);
        viewIdsMap.put(com.upromania.galdenor.R.id.btnAcceptAll, 7);
    }

    public ConsentCookiesBinding2(View view) {
        this(view, ViewDataBinding.p(view, 8, null, viewIdsMap));
    }

    private ConsentCookiesBinding2(View view, Object[] objArr) {
        super(null, view, (KeysButton) objArr[7], (KeysButton) objArr[6], (RecyclerView) objArr[5],
                (Toolbar) objArr[3]);
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.container = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        BalanceViewModel balanceViewModel = viewModel;
        ResourceWrapper resourceWrapper = null;
        // 7 masks all three bits, so any LiveData change, new model or invalidation re-reads the
        // state. Example: a LiveData change sets bit 1, and 1 & 7 = 1, so getState() is called
        // again.
        long stateFlags = flags & 7;
        androidx.lifecycle.LiveData state = null;
        if (stateFlags != 0) {
            // A null view model leaves state null, and that null is still passed to both calls
            // below.
            state = balanceViewModel != null ? balanceViewModel.getState() : null;
            // Local field 0, the only id q accepts.
            x(0, state);
            if (state != null) {
                resourceWrapper = (ResourceWrapper) state.getValue();
            }
        }
        // Uses the same mask as the block above, so the adapter is called exactly when the state
        // was re-read.
        if (stateFlags != 0) {
            BindingAdapters.bindResourceState(container, state);
        }
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(androidx.lifecycle.LiveData state, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // variableId is ignored; the value must be a BalanceViewModel or null, or the cast throws.
        viewModel = (BalanceViewModel) object;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the 7 mask, so a full invalidation still rebinds the state; the
            // assignment drops any other pending bits.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}

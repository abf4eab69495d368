/*
 * Binds a savings simulation intro screen whose only dynamic part is a frame container showing the
 * view model's loading state. The constructor gets a twelve-slot bindings array and passes five
 * views to the superclass. It keeps slot 1 as frameContainer and then invalidates. There are three
 * dirty bits: 1 for a LiveData change, 2 for a new view model and 4 for a full invalidation.
 * executeBindings reacts to any of them by re-registering the resource LiveData and rebinding the
 * loading state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import savings.tutorial.WalletViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class SavingsSimulationBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Read from slot 1, which has no entry in the id map below.
     */
    public final FrameLayout frameContainer;

    static {
        viewIdToIndex.put(R.id.appBarLayout, 2);
        viewIdToIndex.put(R.id.toolbar, 3);
        viewIdToIndex.put(R.id.textViewToolbarTitle, 4);
        viewIdToIndex.put(R.id.cvLogo, 5);
        viewIdToIndex.put(R.id.ivLogo, 6);
        viewIdToIndex.put(R.id.ivMottoLogo, 7);
        viewIdToIndex.put(R.id.ivSavingsGraph, 8);
        viewIdToIndex.put(R.id.tvTitle, 9);
        viewIdToIndex.put(R.id.tvSubtitle, 10);
        viewIdToIndex.put(R.id.btnStartSimulation, 11);
    }

    public SavingsSimulationBinding(View root) {
        // The size 12 covers the root slot 0 up to the highest mapped index, 11.
        this(root, ViewDataBinding.p(root, 12, null, viewIdToIndex));
    }

    private SavingsSimulationBinding(View root, Object[] bindings) {
        // The superclass receives slots 11, 7, 3, 10 and 9 in its parameter order: the start
        // button, the motto logo, the toolbar, the subtitle and the title.
        super((DataBindingComponent) null, root, (KeysButton) bindings[11], (AppCompatImageView) bindings[7], (Toolbar) bindings[3], (KeysTextView) bindings[10], (KeysTextView) bindings[9]);
        // the remaining mapped views are only type-checked here
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CardView cvLogo = (CardView) bindings[5];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[6];
        AppCompatImageView ivSavingsGraph = (AppCompatImageView) bindings[8];
        KeysTextView textViewToolbarTitle = (KeysTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        // The frame container must be assigned before invalidateAll. The rebind that invalidateAll
        // requests reads this field.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, and the view model is read
            // afterwards without it.
            this.dirtyFlags = 0;
        }
        WalletViewModel walletViewModel = this.mViewModel;
        MutableLiveData resourceState = null;
        // Mask 7 covers all three bits. For example, setVariable sets 2, and 2 & 7 is nonzero, so
        // the LiveData is fetched from the new model and observed again.
        if ((7 & dirtyFlags2) != 0) {
            if (walletViewModel != null) {
                resourceState = walletViewModel.resourceState;
            }
            // Slot 0 here is the localFieldId that q turns into dirty bit 1. Each later LiveData
            // change therefore comes back through this branch.
            updateLiveDataRegistration(0, resourceState);
            if (resourceState != null) {
                ResourceWrapper resource = (ResourceWrapper) resourceState.getValue();
            }
        }
        if ((7 & dirtyFlags2) != 0) {
            // When the view model is null, resourceState stays null and is still passed to the
            // adapter.
            BindingAdapters.bindLoadingState(this.frameContainer, resourceState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces all bits, and because 4 is inside mask 7 the next pass rebinds
            // the loading state.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only the LiveData in slot 0 with fieldId 0 marks a change; every other call returns
        // false.
        if (localFieldId == 0) {
            MutableLiveData resourceState = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked, and a value of another type throws ClassCastException
        // before the flag is set.
        this.mViewModel = (WalletViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}

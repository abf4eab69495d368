/*
 * Binds a billing-address screen: an included empty-state layout and the result LiveData of a
 * DataViewModel feed a FrameLayout, with pending work kept as bits in mDirtyFlags. setVariable, q
 * and invalidateAll set bits and ask for a rebind. executeBindings then snapshots and clears the
 * mask and redoes only the steps its bits select. The included layout is invalidated, given the
 * lifecycle owner and checked for pending work together with this binding, so the two stay in
 * step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.viewmodel3.DataViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class AccountBillingAddressesBinding2 extends ScrollToolbarBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 the FrameLayout, 2 the empty-state layout
        // included inside slot 0, and 3 to 7 the views found by the ids below; the constructor
        // casts the array by these same indexes.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[] {"galdenor_layout_empty_state"}
                , new int[] {2}
                , new int[] {R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.rvAccountBillingAddresses, 6);
        sViewsWithIds.put(R.id.btnAddNewAddress, 7);
    }

    // views
    public final FrameLayout mboundView1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public AccountBillingAddressesBinding2(View root) {
        this(root, p(root, 8, sIncludes, sViewsWithIds));
    }

    private AccountBillingAddressesBinding2(View root, Object[] bindings) {
        super(null, root
                , (KeysButton) bindings[7]
                , (LottieEmptyStateBinding) bindings[2]
                , null
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[4]
                );
        // the included layout reports its changes to this binding
        if (includedBar != null) {
            includedBar.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x8, so the first executeBindings does the full
        // set-up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs; 0x8 lies inside both masks of executeBindings (0xe
                    // and 0x8), so every step runs on the next pass.
                    mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately or its
        // bindings stay stale.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever variableId is, the value is cast to DataViewModel, so a value of another type
        // throws ClassCastException; bit 0x4 makes the next pass re-read resultLiveData.
        viewModel = (DataViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included layout the same lifecycle as this binding.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included layout and slot 1 the result LiveData, the same slot passed to
        // updateLiveDataRegistration(1, ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((LottieEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResultLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBar(LottieEmptyStateBinding IncludedBar, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultLiveData(LiveData ViewModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        LiveData viewModelResultLiveData = null;
        DataViewModel viewModel = this.viewModel;

        // 0xe is 0x2 | 0x4 | 0x8: a new LiveData value, a new view model or a full invalidate.
        // Example: after only setVariable the mask is 0x4, and 0x4 & 0xe = 0x4 runs this block,
        // while 0x4 & 0x8 = 0 skips the empty-state set-up. Bit 0x1 from the included layout is in
        // neither mask.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultLiveData
                    viewModelResultLiveData = viewModel.resultLiveData;
                }
                // Runs even with a null view model; passing null drops any LiveData observed in
                // slot 1 before.
                updateLiveDataRegistration(1, viewModelResultLiveData);


                if (viewModelResultLiveData != null) {
                    // read viewModel.resultLiveData.getValue()
                    ResourceWrapper viewModelResultLiveDataGetValue = (ResourceWrapper) viewModelResultLiveData.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so the animation file and the empty-state title and message
        // are applied on the first pass and after each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

                includedBar.setAnimationFile("anim_empty_state_generic.json");
                b2_2.o(d, R.string.galdenor_account_billing_addresses_empty_state_message
                            , includedBar
                        );
                b2_2.t(d, R.string.galdenor_account_billing_addresses_empty_state_title
                            , includedBar
                        );
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the LiveData object itself, possibly null, not its current value.
            BindingAdapters.bindResourceState(this.mboundView1, viewModelResultLiveData);
        }
        includedBar.i();
    }
    /* flag mapping
        flag 0 (0x1L): includedBar
        flag 1 (0x2L): viewModel.resultLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

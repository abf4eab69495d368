/*
 * Binds a billing-address screen. The constructor resolves views from the root into an array
 * indexed by the slots in sViewsWithIds and sIncludes, hands most of them to the
 * ButtonsListBinding parent, and forces a first pass through n(). Changes arrive as bits OR-ed
 * into mDirtyFlags: 0x4 from setViewModel, 0x1 or 0x2 from q() for the included empty-state layout
 * or the result LiveData, and 0x8 from n(). f() takes and clears those bits and runs only the
 * branches they select. The container is rebound whenever 0x2, 0x4 or 0x8 is set, while the
 * empty-state animation and texts are set only when 0x8 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.viewmodel3.DataViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class AccountBillingAddressesBinding extends ButtonsListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so l() reports pending work at once; the constructor's n() then
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;

    static {
        // Slot 0 holds one include, the empty-state layout, which lands in slot 2; 8 matches the
        // slot count the constructor passes to p().
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"galdenor_layout_empty_state"},
            new int[] {2}, new int[] {R.layout.galdenor_layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array the constructor reads; slot 0 (root) and slot
        // 1 (the FrameLayout) have no entry here.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvAccountBillingAddresses, 4);
        sViewsWithIds.put(R.id.btnAddNewAddress, 5);
        sViewsWithIds.put(R.id.cvClose, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    public AccountBillingAddressesBinding(View root) {
        // Builds an 8-slot array from the root and both static tables, then lets the private
        // constructor cast each slot.
        this(root, androidx.databinding.ViewDataBinding.p(root, 8, sIncludes, sViewsWithIds));
    }

    private AccountBillingAddressesBinding(View root, Object[] bindings) {
        // Slots 5, 7, 2 and 4 become the button, close button, included empty-state binding and
        // RecyclerView; a view of another type in that slot throws ClassCastException here.
        super(null, root, (KeysButton) bindings[5], (ThrottleImageButton) bindings[7], (LottieEmptyStateBinding) bindings[2], (RecyclerView) bindings[4]);
        // Views bound by id that have no field of their own
        CardView cvClose = (CardView) bindings[6];
        KeysTextView tvTitle = (KeysTextView) bindings[3];
        // A present include gets its i field pointed back at this binding.
        if (this.headerBar != null) {
            this.headerBar.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        v(root);
        // n() leaves only 0x8 set, so the first f() sets the empty-state content and reads the
        // view model's LiveData.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        headerBar.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        headerBar.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        setViewModel((DataViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(DataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        c(18);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((LottieEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResultLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, setting 0x1; the LiveData handler below does the same
     * with 0x2.
     */
    private boolean onChangeHeaderBar(LottieEmptyStateBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultLiveData(androidx.lifecycle.LiveData ViewModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelResultLiveData = null;
        ResourceWrapper viewModelResultLiveDataValue = null;

        // 0xE is 0x2|0x4|0x8. Flags 0xC give 0xC, so the LiveData is read; flags 0x1 (headerBar
        // change only) give 0, so this is skipped. A null view model leaves
        // viewModelResultLiveData null, and that null still reaches x and bindResource.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultLiveData
                    viewModelResultLiveData = viewModel.resultLiveData;
                }
                x(1, viewModelResultLiveData);

                if (viewModelResultLiveData != null) {
                    // read viewModel.resultLiveData value
                    viewModelResultLiveDataValue = (ResourceWrapper) viewModelResultLiveData.getValue();
                }
        }
        // Runs only when 0x8 is set: the animation file name and the two empty-state string
        // resources, with d and headerBar, are passed on.
        if ((dirtyFlags & 0x8L) != 0) {
                this.headerBar.setAnimationFile("anim_empty_state_vouchers.json");
                LottieEmptyStateBinding headerBar = this.headerBar;
                com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_account_billing_addresses_empty_state_message, headerBar);
                com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_account_billing_addresses_empty_state_title, headerBar);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // bindResource gets the LiveData object itself, possibly null, not the value read
            // above.
            BindingAdapters.bindResource(this.mboundView1, viewModelResultLiveData);
        }
        // Every pass ends by calling i() on the include, whichever bits were set.
        this.headerBar.i();
    }
}

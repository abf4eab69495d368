/*
 * Binds an account settings screen holding five included item layouts and the result LiveData of a
 * BiometricLoginViewModel. Each cell, the LiveData and the view model has its own bit in
 * mDirtyFlags. setVariable, q and invalidateAll set these bits and request a rebind, and
 * executeBindings snapshots the mask to decide what to redo. Lifecycle, invalidate and pending
 * checks are forwarded to all five cells, whose own state is kept apart from this binding's mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.biometric.BiometricLoginViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding2 extends SettingsToolbarBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 and 1 are ConstraintLayouts, 2 the FrameLayout, 3 to 7 five copies of
        // the same item layout included inside slot 1, and 8 to 11 the views found by the ids
        // below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
                1
                , new String[] {"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}
                , new int[] {3, 4, 5, 6, 7}
                , new int[] {R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 10);
        sViewsWithIds.put(R.id.cvAccountPurchases, 11);
    }

    // views
    public final FrameLayout mboundView2;

    // dirty flag
    public long mDirtyFlags = -1L;

    public AccountSettingsBinding2(View root) {
        this(root, p(root, 12, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding2(View root, Object[] bindings) {
        // Cells reach the superclass in slot order 7, 5, 6, 4, 3, so which cell field gets which
        // slot follows the superclass parameter order, not ascending slot numbers.
        super(null, root
                , (DrawableTextBinding) bindings[7]
                , (DrawableTextBinding) bindings[5]
                , (DrawableTextBinding) bindings[6]
                , (DrawableTextBinding) bindings[4]
                , (DrawableTextBinding) bindings[3]
                , (Toolbar) bindings[9]
                );
        // the included layouts report their changes to this binding
        if (cellOne != null) {
            cellOne.i = this;
        }
        if (cellTwo != null) {
            cellTwo.i = this;
        }
        if (cellThree != null) {
            cellThree.i = this;
        }
        if (cellFour != null) {
            cellFour.i = this;
        }
        if (cellFive != null) {
            cellFive.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = ((FrameLayout) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x80, so the first pass sets every cell's icon and
        // text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigning 0x80 wipes pending cell and LiveData bits; 0x80 lies inside both
                    // masks of executeBindings, so the next pass redoes everything anyway.
                    mDirtyFlags = 0x80L;
        }
        // Each cell carries its own flags and must be invalidated here; leaving one out would
        // leave that cell's bindings stale.
        cellFive.invalidateAll();
        cellFour.invalidateAll();
        cellTwo.invalidateAll();
        cellThree.invalidateAll();
        cellOne.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Cells are checked only once this binding's own mask is zero, and the first cell with
        // pending work ends the search.
        if (cellFive.hasPendingBindings()) {
            return true;
        }
        if (cellFour.hasPendingBindings()) {
            return true;
        }
        if (cellTwo.hasPendingBindings()) {
            return true;
        }
        if (cellThree.hasPendingBindings()) {
            return true;
        }
        if (cellOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever variableId is, the value is cast to BiometricLoginViewModel, and a value of
        // another type throws ClassCastException.
        mViewModel = (BiometricLoginViewModel) variable;
        synchronized (this) {
            // 0x40 is inside mask 0xc1, so the next pass re-reads resultLiveData from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellFive.setLifecycleOwner(lifecycleOwner);
        cellFour.setLifecycleOwner(lifecycleOwner);
        cellTwo.setLifecycleOwner(lifecycleOwner);
        cellThree.setLifecycleOwner(lifecycleOwner);
        cellOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the result LiveData, the same slot passed to updateLiveDataRegistration(0,
        // ...). Slots 1 to 5 are the cells in the order Two, Three, Four, Five, One, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeCellTwo((DrawableTextBinding) object, fieldId);
            case 2 :
                return onChangeCellThree((DrawableTextBinding) object, fieldId);
            case 3 :
                return onChangeCellFour((DrawableTextBinding) object, fieldId);
            case 4 :
                return onChangeCellFive((DrawableTextBinding) object, fieldId);
            case 5 :
                return onChangeCellOne((DrawableTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultLiveData(LiveData ViewModelResultLiveData, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cell bits 0x2 to 0x20 are in neither mask of executeBindings. A cell change keeps
     * hasPendingBindings true until the next pass but redoes none of this binding's own steps.
     * Example: cellThree sets 0x4, and both 0x4 & 0xc1 and 0x4 & 0x80 are 0.
     */
    private boolean onChangeCellTwo(DrawableTextBinding CellTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellThree(DrawableTextBinding CellThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellFour(DrawableTextBinding CellFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellFive(DrawableTextBinding CellFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellOne(DrawableTextBinding CellOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so changes arriving mid-pass set bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        LiveData viewModelResultLiveData = null;
        BiometricLoginViewModel viewModel = mViewModel;

        // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidate, a new view model or a new LiveData value.
        // Example: a LiveData change leaves 0x1, and 0x1 & 0xc1 = 0x1.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultLiveData
                    viewModelResultLiveData = viewModel.resultLiveData;
                }
                // Runs even when the view model is null; passing null drops any LiveData observed
                // in slot 0 before.
                updateLiveDataRegistration(0, viewModelResultLiveData);


                if (viewModelResultLiveData != null) {
                    // read viewModel.resultLiveData.getValue()
                    ResourceWrapper viewModelResultLiveDataGetValue = (ResourceWrapper) viewModelResultLiveData.getValue();
                }
        }
        // Reached only after invalidateAll. Every cell gets the same ic_account_purchase drawable
        // and its own string: billing addresses for cellOne, then insurances, invoices,
        // subscriptions and vouchers for cellTwo to cellFive.
        if ((dirtyFlags & 0x80L) != 0) {

                b2_2.n(d, R.drawable.ic_account_purchase
                            , cellOne
                        );
                b2_2.s(d, R.string.galdenor_account_option_billing_addresses
                            , cellOne
                        );
                b2_2.n(d, R.drawable.ic_account_purchase
                            , cellTwo
                        );
                b2_2.s(d, R.string.galdenor_account_section_purchases_option_insurances
                            , cellTwo
                        );
                b2_2.n(d, R.drawable.ic_account_purchase
                            , cellThree
                        );
                b2_2.s(d, R.string.galdenor_account_section_purchases_option_invoices
                            , cellThree
                        );
                b2_2.n(d, R.drawable.ic_account_purchase
                            , cellFour
                        );
                b2_2.s(d, R.string.galdenor_account_section_purchases_option_subscriptions
                            , cellFour
                        );
                b2_2.n(d, R.drawable.ic_account_purchase
                            , cellFive
                        );
                b2_2.s(d, R.string.galdenor_account_section_purchases_option_vouchers
                            , cellFive
                        );
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the LiveData object itself, possibly null, not its value.
            BindingAdapters.bindResourceState(this.mboundView2, viewModelResultLiveData);
        }
        // These five calls run on every pass whatever bits were set, in the same Five, Four, Two,
        // Three, One order used elsewhere in this class.
        cellFive.i();
        cellFour.i();
        cellTwo.i();
        cellThree.i();
        cellOne.i();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resultLiveData
        flag 1 (0x2L): cellTwo
        flag 2 (0x4L): cellThree
        flag 3 (0x8L): cellFour
        flag 4 (0x10L): cellFive
        flag 5 (0x20L): cellOne
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds an account settings screen whose four included rows are handed fixed drawable and string
 * resources on a full rebind, and whose mboundView2 is passed to BindingAdapters.bindResourceState
 * with the biometric view model's result live data. The constructor stores this binding in each
 * row's i field and ends with n, which marks a full rebind. f reads and clears mDirtyFlags under
 * the lock and acts only on the bits that are set, q turns change notices into bits, w installs
 * the view model, and l, n and u are passed down to all four rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.biometric.BiometricLoginViewModel;
import com.upromania.galdenor.R;

public final class AccountSettingsBinding extends ToolbarBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending changes: 1, 2, 4 and 16 come from the included rows, 8 from the result
     * live data, 32 from a new view model and 64 from a full rebind.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView2;

    public AccountSettingsBinding(View root) {
        // The 11 here matches the size given to sIncludes, and the indices used below match the
        // numbers registered in the static block, such as the toolbar at 8.
        this(root, androidx.databinding.ViewDataBinding.p(root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the super constructor.
    private AccountSettingsBinding(View view, Object[] views) {
        super((androidx.databinding.DataBindingComponent) null, view, (DrawableTextBinding) views[6], (DrawableTextBinding) views[4], (DrawableTextBinding) views[3], (DrawableTextBinding) views[5], (Toolbar) views[8]);
        this.mDirtyFlags = -1;
        if (this.firstButton != null) {
            this.firstButton.i = this;
        }
        if (this.secondButton != null) {
            this.secondButton.i = this;
        }
        if (this.thirdButton != null) {
            this.thirdButton.i = this;
        }
        if (this.fourthButton != null) {
            this.fourthButton.i = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.mboundView2 = (FrameLayout) views[2];
        this.mboundView2.setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        androidx.lifecycle.LiveData resultLiveData;
        long dirtyFlags;
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BiometricLoginViewModel biometricLoginViewModel = this.viewModel;
        // Result live data, view model or full rebind changed
        long resultDirty = dirtyFlags & 104;
        resultLiveData = null;
        if (resultDirty != 0) {
            if (biometricLoginViewModel != null) {
                resultLiveData = biometricLoginViewModel.resultLiveData;
            }
            // Uses local id 3, the same id q routes to onChangeViewModelResultLiveData, which sets
            // bit 8.
            x(3, resultLiveData);
            if (resultLiveData != null) {
                resultLiveData.getValue();
            }
        }
        // The drawable and string resources here are constants, so they are passed only when the
        // full-rebind bit 64 is set.
        if ((dirtyFlags & 64) != 0) {
            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.firstButton);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_anpc, this.firstButton);

            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.secondButton);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_complaint_form, this.secondButton);

            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.thirdButton);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_complaint_procedure, this.thirdButton);

            com.google.android.gms.internal.measurement.b2_2.n(d, R.drawable.ic_account_documents, this.fourthButton);
            com.google.android.gms.internal.measurement.b2_2.s(d, R.string.galdenor_account_option_consumer_protection_consumer_info, this.fourthButton);
        }
        if (resultDirty != 0) {
            BindingAdapters.bindResourceState(this.mboundView2, resultLiveData);
        }
        // The four included rows get i called on every pass, whether or not any bit was set.
        this.thirdButton.i();
        this.secondButton.i();
        this.fourthButton.i();
        this.firstButton.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending own bits win; otherwise the rows are asked in third, second, fourth, first order
        // and the first true ends the check.
        return this.thirdButton.l() || this.secondButton.l() || this.fourthButton.l() || this.firstButton.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bits are replaced by 64, which f treats as
            // covering the result state and all row resources.
            this.mDirtyFlags = 64;
        }
        this.thirdButton.n();
        this.secondButton.n();
        this.fourthButton.n();
        this.firstButton.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Local ids 0 to 4 map to the first, second and third row, the result live data and the
        // fourth row; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstButton((DrawableTextBinding) obj, fieldId);
            case 1:
                return onChangeSecondButton((DrawableTextBinding) obj, fieldId);
            case 2:
                return onChangeThirdButton((DrawableTextBinding) obj, fieldId);
            case 3:
                return onChangeViewModelResultLiveData((androidx.lifecycle.LiveData) obj, fieldId);
            case 4:
                return onChangeFourthButton((DrawableTextBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstButton(DrawableTextBinding firstButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondButton(DrawableTextBinding secondButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeThirdButton(DrawableTextBinding thirdButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; it sets bit 8, which lies inside the 104 mask, so this change alone
     * makes f re-read and rebind the result state.
     */
    private boolean onChangeViewModelResultLiveData(androidx.lifecycle.LiveData viewModelResultLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFourthButton(DrawableTextBinding fourthButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.thirdButton.u(lifecycleOwner);
        this.secondButton.u(lifecycleOwner);
        this.fourthButton.u(lifecycleOwner);
        this.firstButton.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // variableId is ignored: any variable is cast to BiometricLoginViewModel, and null is
        // accepted, leaving resultLiveData null in the next f.
        this.viewModel = (BiometricLoginViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        c(18);
        s();
        return true;
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(11);
        sIncludes = includes;
        // The four row layouts sit inside view 1 at indices 3 to 6, which are the four
        // DrawableTextBinding slots passed to the super constructor.
        includes.setIncludes(1, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 9);
        sViewsWithIds.put(R.id.cvConsumerProtection, 10);
    }
}

/*
 * Binds the login screen and pushes a view model's resource LiveData into a frame layout through a
 * binding adapter. The public constructor maps the inflated views into a 20-slot array, passes the
 * email input, button, footer and language views to the superclass, and keeps slot 1 as
 * mboundView1. setVariable stores the view model and marks it dirty. executeBindings then reads
 * its resource, registers it as local field 0 and calls BindingAdapters.bindResource. Later
 * changes to that LiveData come back through onFieldChange, which sets flag 0x1 so the next rebind
 * repeats the read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;
import app.account2.LoginViewModel;
import app.adapters.BindingAdapters;

public final class LoginScreenBinding extends AbstractInvitationInputBinding {

    /**
     * Slots start at 2 because slot 0 is the root and slot 1, which has no entry here, is the
     * frame layout kept as mboundView1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineVertical, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.cvLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvLoginTitle, 7);
        sViewsWithIds.put(R.id.tvLoginSubtitle, 8);
        sViewsWithIds.put(R.id.clEmailLogin, 9);
        sViewsWithIds.put(R.id.tvEmailLabel, 10);
        sViewsWithIds.put(R.id.etEmailInput, 11);
        sViewsWithIds.put(R.id.btnAuthenticateWithEmail, 12);
        sViewsWithIds.put(R.id.clFooter, 13);
        sViewsWithIds.put(R.id.languageFlow, 14);
        sViewsWithIds.put(R.id.ivLanguageCountry, 15);
        sViewsWithIds.put(R.id.tvLabelLanguage, 16);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 17);
        sViewsWithIds.put(R.id.tvChangeLanguage, 18);
        sViewsWithIds.put(R.id.ivChangeLanguageChevron, 19);
    }
    /**
     * Target of bindResource in executeBindings; its tag is cleared in the constructor once it has
     * been mapped.
     */
    public final FrameLayout mboundView1;

    public LoginScreenBinding(@NonNull View root) {
        // The 20 is one past the highest slot in the table (19), so every listed id and slots 0
        // and 1 fit in the array.
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }
    private LoginScreenBinding(View root, Object[] bindings) {
        super(null, root, ((KeysButton) bindings[12])
            , ((ConstraintLayout) bindings[13])
            , ((KeysEditTextView) bindings[11])
            , ((AppCompatImageView) bindings[15])
            , ((KeysTextView) bindings[4])
            , ((KeysTextView) bindings[17])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is read here because the superclass takes no such view; clearing its tag, like
        // the root's, removes the marker that mapBindings used to find it.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings passes the 0x7 mask even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit in the flag map; on its own it passes the 0x7 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Whatever the id, the value is taken as the view model; a non-null value of another type
        // throws ClassCastException, and null clears it.
        this.viewModel = (LoginViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified with property id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the resource LiveData registered in executeBindings; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResource((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResource(LiveData ViewModelResource, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change (id 0) sets flag 0x1; returning true lets ViewDataBinding
            // schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any flag raised during this pass for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        LiveData viewModelResource = null;
        ResourceWrapper viewModelResourceGetValue = null;

        // The 0x7 mask covers all three flags; for example, setVariable sets 0x2, 0x2 & 0x7 is 2,
        // so the resource is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resource
                    viewModelResource = viewModel.resource;
                }
                // Registration runs even when the resource is null, which drops any earlier
                // observer on local field 0; a new LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelResource);

                if (viewModelResource != null) {
                    // read viewModel.resource.getValue()
                    viewModelResourceGetValue = (ResourceWrapper) viewModelResource.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData itself, possibly null, is passed to the adapter rather than its current
            // value.
            BindingAdapters.bindResource(this.mboundView1, viewModelResource);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

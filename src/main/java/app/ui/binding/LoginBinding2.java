/*
 * Binds the login screen: a LoginViewModel's resourceLiveData drives frameContainer through
 * BindingAdapters.bindResourceState, while the other views are only looked up by slot.
 * setVariable, invalidateAll and the q callback OR bits into dirtyFlags, and executeBindings takes
 * and clears them under the lock. Bit 1 is a LiveData change, bit 2 a new view model and bit 4 a
 * full invalidation, and mask 7 covers all three. The constructor ends with invalidateAll, so the
 * first pass registers the LiveData and binds its state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.account2.LoginViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class LoginBinding2 extends AbstractInvitationInputBinding {

    /**
     * Maps view ids to slots 2 through 19. Slot 0 is the root ConstraintLayout and slot 1 the
     * FrameLayout, and both are read by position.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final FrameLayout frameContainer;
    /**
     * Starts at -1 and is replaced with 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.verticalMiddle, 2);
        viewIndices.put(R.id.tvBack, 3);
        viewIndices.put(R.id.cvLogo, 4);
        viewIndices.put(R.id.ivLogo, 5);
        viewIndices.put(R.id.cvLoginContent, 6);
        viewIndices.put(R.id.tvLoginTitle, 7);
        viewIndices.put(R.id.tvLoginSubtitle, 8);
        viewIndices.put(R.id.clEmailLogin, 9);
        viewIndices.put(R.id.tvEmailLabel, 10);
        viewIndices.put(R.id.etEmailInput, 11);
        viewIndices.put(R.id.btnAuthenticateWithEmail, 12);
        viewIndices.put(R.id.clFooter, 13);
        viewIndices.put(R.id.languageFlow, 14);
        viewIndices.put(R.id.ivLanguageCountry, 15);
        viewIndices.put(R.id.tvLabelLanguage, 16);
        viewIndices.put(R.id.tvSelectedLanguage, 17);
        viewIndices.put(R.id.tvChangeLanguage, 18);
        viewIndices.put(R.id.ivChangeLanguageChevron, 19);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and the reset happen together under the lock, so a change during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData resourceLD = null;
        // Example: a new resource value sets bit 1, and 1 & 7 = 1, so the LiveData is read again
        // and the frame is rebound. Every bit this class sets passes mask 7.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                resourceLD = viewModel.resourceLiveData;
            }
            // Id 0 is the case that q routes to onChangeViewModelResourceLiveData. With no view
            // model, null is registered.
            this.updateLiveDataRegistration(0, resourceLD);
            if (resourceLD != null) {
                ResourceWrapper data = (ResourceWrapper) resourceLD.getValue();
            }
        }
        // Uses the same mask as the read, so resourceLD is current here. It is null when there is
        // no view model.
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.bindResourceState(this.frameContainer, resourceLD);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included bindings, so only its own flags decide.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, because bit 4 alone passes mask 7.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0 is handled. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResourceLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResourceLiveData(androidx.lifecycle.LiveData ViewModelResourceLiveData, int fieldId) {
        // Only fieldId 0 sets bit 1. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and any variable is cast to LoginViewModel. Another type throws
        // ClassCastException, and true is always returned.
        this.viewModel = (LoginViewModel) variable;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
        return true;
    }

    public LoginBinding2(View root) {
        // 20 slots: slots 0 and 1 read by position plus slots 2 to 19 from viewIndices. Null is
        // passed where the other bindings pass their IncludedLayouts.
        this(root, ViewDataBinding.p(root, 20, null, viewIndices));
    }

    private LoginBinding2(View root, Object[] bindings) {
        // The superclass gets these slots in order: the email button (12), the footer (13), the
        // email input (11), the language country image (15), the back text (3) and the
        // selected-language text (17).
        super(null, root, (KeysButton) bindings[12], (ConstraintLayout) bindings[13], (KeysEditTextView) bindings[11],
                (AppCompatImageView) bindings[15], (KeysTextView) bindings[3], (KeysTextView) bindings[17]);
        KeysButton BtnAuthenticateWithEmail = (KeysButton) bindings[12];
        ConstraintLayout clEmailLogin = (ConstraintLayout) bindings[9];
        ConstraintLayout clFooter = (ConstraintLayout) bindings[13];
        CardView cvLoginContent = (CardView) bindings[6];
        CardView cvLogo = (CardView) bindings[4];
        KeysEditTextView EtEmailInput = (KeysEditTextView) bindings[11];
        AppCompatImageView IvChangeLanguageChevron = (AppCompatImageView) bindings[19];
        AppCompatImageView IvLanguageCountry = (AppCompatImageView) bindings[15];
        AppCompatImageView IvLogo = (AppCompatImageView) bindings[5];
        Flow LanguageFlow = (Flow) bindings[14];
        KeysTextView TvBack = (KeysTextView) bindings[3];
        KeysTextView TvChangeLanguage = (KeysTextView) bindings[18];
        KeysTextView TvEmailLabel = (KeysTextView) bindings[10];
        KeysTextView TvLabelLanguage = (KeysTextView) bindings[16];
        KeysTextView TvLoginSubtitle = (KeysTextView) bindings[8];
        KeysTextView TvLoginTitle = (KeysTextView) bindings[7];
        KeysTextView TvSelectedLanguage = (KeysTextView) bindings[17];
        Guideline VerticalMiddle = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the FrameLayout given to bindResourceState, and its tag is cleared like the
        // root's.
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 and requests a rebind, so the first executeBindings registers the LiveData.
        this.invalidateAll();
    }
}

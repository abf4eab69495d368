/*
 * Binds the login screen. A 41-slot array from the layout provides the phone, terms, social-login
 * and footer views, and a LoginViewModel's resourceLiveData drives a single FrameLayout container
 * through the resource adapter. Dirty bits are 1 for the observed live data, 2 for a new view
 * model and 4 for the full rebind set by n. f rebinds the container when any of them is pending,
 * since all fall in mask 7. The constructor hands most views to the superclass and keeps only the
 * container as its own field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account2.LoginViewModel;
import app.adapters.BindingAdapters;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTouchableButton;
import com.hbb20.CountryCodePicker;
import com.upromania.galdenor.R;

public final class LoginBindingImpl extends SignUpBindingBase {

    /**
     * Maps ids to slots 2 through 40. Slot 0 is the root and slot 1 the container, and neither is
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guidelineVertical, 2);
        VIEW_IDS.put(R.id.ivBackground, 3);
        VIEW_IDS.put(R.id.cvLogo, 4);
        VIEW_IDS.put(R.id.ivLogo, 5);
        VIEW_IDS.put(R.id.tvLoginTitle, 6);
        VIEW_IDS.put(R.id.tvLoginSubtitle, 7);
        VIEW_IDS.put(R.id.clPhoneNumberLogin, 8);
        VIEW_IDS.put(R.id.tvPhoneNumberLabel, 9);
        VIEW_IDS.put(R.id.phoneInputCountryPicker, 10);
        VIEW_IDS.put(R.id.etPhoneInput, 11);
        VIEW_IDS.put(R.id.clTermsAndConditions, 12);
        VIEW_IDS.put(R.id.ckTermsAndConditions, 13);
        VIEW_IDS.put(R.id.socialsButtonsFlow, 14);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabel, 15);
        VIEW_IDS.put(R.id.tvTermsAndConditionsTermsAndConditions, 16);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabelAnd, 17);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabelPrivacyPolicy, 18);
        VIEW_IDS.put(R.id.btnAuthenticateWithPhoneNumber, 19);
        VIEW_IDS.put(R.id.clSectionDivider, 20);
        VIEW_IDS.put(R.id.vDivider1, 21);
        VIEW_IDS.put(R.id.tvLabelOr, 22);
        VIEW_IDS.put(R.id.vDivider2, 23);
        VIEW_IDS.put(R.id.loginButtonsFlow, 24);
        VIEW_IDS.put(R.id.btnLoginWithEmail, 25);
        VIEW_IDS.put(R.id.btnLoginWithGoogle, 26);
        VIEW_IDS.put(R.id.btnLoginWithApple, 27);
        VIEW_IDS.put(R.id.btnLoginWithPhoneNumber, 28);
        VIEW_IDS.put(R.id.clFooter, 29);
        VIEW_IDS.put(R.id.clFooterCountrySelector, 30);
        VIEW_IDS.put(R.id.ivCountryFlag, 31);
        VIEW_IDS.put(R.id.tvLabelCountry, 32);
        VIEW_IDS.put(R.id.tvSelectedCountry, 33);
        VIEW_IDS.put(R.id.clFooterLanguageSelector, 34);
        VIEW_IDS.put(R.id.languageFlow, 35);
        VIEW_IDS.put(R.id.ivLanguageCountryFlag, 36);
        VIEW_IDS.put(R.id.tvLabelLanguage, 37);
        VIEW_IDS.put(R.id.tvSelectedLanguage, 38);
        VIEW_IDS.put(R.id.tvChangeLanguage, 39);
        VIEW_IDS.put(R.id.ivChangeLanguageChevron, 40);
    }

    public final FrameLayout frameContainer;
    public long dirtyFlags;

    public LoginBindingImpl(View root) {
        // 41 is one more than the highest slot, 40. Null is passed where include descriptions
        // would go.
        this(root, ViewDataBinding.p(root, 41, null, VIEW_IDS));
    }

    private LoginBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // phone-number button is slot 19, email 25, Google 26 and Apple 27, as VIEW_IDS maps them.
        super(null, root, (KeysTouchableButton) bindings[19], (KeysTouchableButton) bindings[27], (KeysTouchableButton) bindings[25], (KeysTouchableButton) bindings[26], (KeysTouchableButton) bindings[28], (AppCompatCheckBox) bindings[13], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[12], (KeysEditTextView) bindings[11], (AppCompatImageView) bindings[40], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[36], (CountryCodePicker) bindings[10], (KeysTextView) bindings[39], (KeysTextView) bindings[33], (KeysTextView) bindings[38], (KeysTextView) bindings[18], (KeysTextView) bindings[16], (View) bindings[21], (View) bindings[23]);
        // n at the end of the constructor replaces this all-ones value with 4.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Views without a binding field are still type-checked
        ConstraintLayout footer = (ConstraintLayout) bindings[29];
        ConstraintLayout phoneNumberLogin = (ConstraintLayout) bindings[8];
        ConstraintLayout sectionDivider = (ConstraintLayout) bindings[20];
        CardView logoCard = (CardView) bindings[4];
        Guideline guidelineVertical = (Guideline) bindings[2];
        AppCompatImageView background = (AppCompatImageView) bindings[3];
        AppCompatImageView logo = (AppCompatImageView) bindings[5];
        Flow languageFlow = (Flow) bindings[35];
        Flow loginButtonsFlow = (Flow) bindings[24];
        Flow socialsButtonsFlow = (Flow) bindings[14];
        KeysTextView labelCountry = (KeysTextView) bindings[32];
        KeysTextView labelLanguage = (KeysTextView) bindings[37];
        KeysTextView labelOr = (KeysTextView) bindings[22];
        KeysTextView loginSubtitle = (KeysTextView) bindings[7];
        KeysTextView loginTitle = (KeysTextView) bindings[6];
        KeysTextView phoneNumberLabel = (KeysTextView) bindings[9];
        KeysTextView termsLabel = (KeysTextView) bindings[15];
        KeysTextView termsLabelAnd = (KeysTextView) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the only view kept as a field of this class, and f binds it to the loading
        // resource.
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        v(root);
        // Sets bit 4, so the first f pass binds the container even though no view model has been
        // set.
        n();
    }

    @Override
    public final void f() {
        // Flags are copied and zeroed under the lock, so changes arriving during the pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model gives null live data, which is still passed to x and to the adapter.
        final LoginViewModel viewModel = this.viewModel;
        LiveData resourceWrapperLiveData = null;

        // Mask 7 is bits 1, 2 and 4. After w alone the flags are 2, and 2 & 7 = 2, so this branch
        // runs.
        if ((dirtyFlags & 7) != 0) {
            resourceWrapperLiveData = viewModel == null ? null :
                    viewModel.resourceLiveData;
            // Local field id 0 matches the case in q that routes live-data changes to
            // onChangeResourceLiveData.
            x(0, resourceWrapperLiveData);
            ResourceWrapper resourceWrapper = resourceWrapperLiveData == null ? null :
                    (ResourceWrapper) resourceWrapperLiveData.getValue();
        }

        // The same mask is tested again. If it fails, no binding happens, and the live data stays
        // null.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.bindResource(this.frameContainer, resourceWrapperLiveData);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeResourceLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    // Marks the observed live data as changed
    private boolean onChangeResourceLiveData(LiveData ResourceLiveData, int fieldId) {
        // Only property id 0 sets bit 1; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.viewModel = (LoginViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        c(18);
        s();
        return true;
    }

}

/*
 * Binds the login screen. The public constructor collects the layout's views into an array laid
 * out by sViewsWithIds, hands a subset of them to SignUpBindingBase, and keeps the root
 * FrameLayout for itself. f reads the LoginViewModel stored by w, registers the model's
 * resourceLiveData at local field 0 through x, and passes it to BindingAdapters.setLoadingState on
 * that frame. w, q and n each set their own bit of mDirtyFlags, and f takes and clears all of them
 * under the lock before acting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTouchableButton;
import com.hbb20.CountryCodePicker;
import com.upromania.galdenor.R;
import app.account2.LoginViewModel;
import app.adapters.BindingAdapters;

public final class LoginBinding extends SignUpBindingBase {
    // Position of each view with an id in the array of bound views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so l reports pending work from construction; the constructor's
     * call to n then replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    static {
        // Positions 0 and 1 have no entry; the constructor reads them as the root ConstraintLayout
        // and the FrameLayout.
        sViewsWithIds.put(R.id.verticalMiddle, 2);
        sViewsWithIds.put(R.id.cvLogo, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.cvLoginContent, 5);
        sViewsWithIds.put(R.id.tvLoginTitle, 6);
        sViewsWithIds.put(R.id.tvLoginSubtitle, 7);
        sViewsWithIds.put(R.id.clPhoneNumberLogin, 8);
        sViewsWithIds.put(R.id.tvPhoneNumberLabel, 9);
        sViewsWithIds.put(R.id.phoneNumberFlow, 10);
        sViewsWithIds.put(R.id.phoneInputCountryPicker, 11);
        sViewsWithIds.put(R.id.etPhoneInput, 12);
        sViewsWithIds.put(R.id.phoneNumberBottomBarrier, 13);
        sViewsWithIds.put(R.id.clTermsAndConditions, 14);
        sViewsWithIds.put(R.id.ckTermsAndConditions, 15);
        sViewsWithIds.put(R.id.socialsButtonsFlow, 16);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabel, 17);
        sViewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 18);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabelAnd, 19);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabelPrivacyPolicy, 20);
        sViewsWithIds.put(R.id.btnAuthenticateWithPhoneNumber, 21);
        sViewsWithIds.put(R.id.clSectionDivider, 22);
        sViewsWithIds.put(R.id.vDivider1, 23);
        sViewsWithIds.put(R.id.tvLabelOr, 24);
        sViewsWithIds.put(R.id.vDivider2, 25);
        sViewsWithIds.put(R.id.btnLoginWithEmail, 26);
        sViewsWithIds.put(R.id.btnLoginWithPhoneNumber, 27);
        sViewsWithIds.put(R.id.btnLoginWithGoogle, 28);
        sViewsWithIds.put(R.id.btnLoginWithApple, 29);
        sViewsWithIds.put(R.id.clFooter, 30);
        sViewsWithIds.put(R.id.clFooterCountrySelector, 31);
        sViewsWithIds.put(R.id.ivCountryFlag, 32);
        sViewsWithIds.put(R.id.tvLabelCountry, 33);
        sViewsWithIds.put(R.id.tvSelectedCountry, 34);
        sViewsWithIds.put(R.id.clFooterLanguageSelector, 35);
        sViewsWithIds.put(R.id.languageFlow, 36);
        sViewsWithIds.put(R.id.ivLanguageCountryFlag, 37);
        sViewsWithIds.put(R.id.tvLabelLanguage, 38);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 39);
        sViewsWithIds.put(R.id.tvChangeLanguage, 40);
        sViewsWithIds.put(R.id.ivChangeLanguageChevron, 41);
    }

    public LoginBinding(@NonNull View root) {
        // The private constructor reads positions up to 41, one below the 42 passed here, and
        // relies on the positions given in sViewsWithIds.
        this(root, ViewDataBinding.p(root, 42, null, sViewsWithIds));
    }

    private LoginBinding(View root, Object[] views) {
        // Only some positions reach the base class; views such as 6, 7 and 24 are mapped but used
        // nowhere in this class. Each cast throws ClassCastException if the layout holds a
        // different view type at that position.
        super(null, root, (KeysTouchableButton) views[21], (KeysTouchableButton) views[29], (KeysTouchableButton) views[26], (KeysTouchableButton) views[28], (KeysTouchableButton) views[27], (AppCompatCheckBox) views[15], (ConstraintLayout) views[31], (ConstraintLayout) views[35], (ConstraintLayout) views[14], (KeysEditTextView) views[12], (AppCompatImageView) views[41], (AppCompatImageView) views[32], (AppCompatImageView) views[37], (CountryCodePicker) views[11], (KeysTextView) views[40], (KeysTextView) views[34], (KeysTextView) views[39], (KeysTextView) views[20], (KeysTextView) views[18], (View) views[23], (View) views[25]);
        ((ConstraintLayout) views[0]).setTag(null);
        FrameLayout frame = (FrameLayout) views[1];
        this.rootFrame = frame;
        frame.setTag(null);
        this.v(root);
        // n runs as the last step, after rootFrame is assigned and both tags are cleared, and
        // leaves mDirtyFlags at 4.
        this.n();
    }

    // Dirty bits: 1 = live data changed, 2 = view model changed, 4 = full rebind.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing in one locked block means a bit set while the rest of f
            // runs is kept for a later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel model = this.viewModel;
        // All three bits lead to the same work, so each one re-reads resourceLiveData from the
        // current model. For example, flags of 2 after w give 2 & 7 = 2, which is nonzero, so the
        // frame is refreshed.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData liveData = null;
            // With no model set, liveData stays null and both x and setLoadingState receive null.
            if (model != null) {
                liveData = model.resourceLiveData;
            }

            // Uses local field id 0, the same id that q checks before it sets bit 1.
            this.x(0, liveData);
            if (liveData != null) {
                ResourceWrapper resource = (ResourceWrapper) liveData.getValue();
            }

            if ((dirtyFlags & 7L) != 0L) {
                BindingAdapters.setLoadingState(this.rootFrame, liveData);
            }

        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 counts; any other pair returns false and leaves the
        // flags unchanged.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    // OR-ing keeps any bits already set by w or n, so several signals that arrive
                    // before the next f are handled in one pass.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // variableId is ignored, so any id is taken. A value of another type throws
        // ClassCastException, and null sets viewModel to null.
        LoginViewModel model = (LoginViewModel) variable;
        this.viewModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // By this point the model is stored and bit 2 is set, so l already returns true.
        this.c(18);
        this.s();
        return true;
    }
}

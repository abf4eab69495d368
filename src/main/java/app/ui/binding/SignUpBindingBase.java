/*
 * Keeps references to twenty-one views: five touchable buttons, a terms check box, three
 * constraint layouts, a phone input, three images, a country picker, five text views and two plain
 * views. It also exposes a LoginViewModel field. The constructor copies each view into a final
 * field in declaration order, so callers must pass the views in that same order. Like
 * SubscriptionBindingBase, it passes 1 rather than 0 as the first ViewDataBinding constructor
 * argument, and it adds no update logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account2.LoginViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTouchableButton;
import com.hbb20.CountryCodePicker;

public abstract class SignUpBindingBase extends ViewDataBinding {

    public final KeysTouchableButton continueButton;

    public final KeysTouchableButton cancelButton;

    public final KeysTouchableButton backButton;

    public final KeysTouchableButton nextButton;

    public final KeysTouchableButton skipButton;

    public final AppCompatCheckBox termsCheckBox;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final KeysEditTextView phoneInput;

    public final AppCompatImageView flagImage;

    public final AppCompatImageView arrowImage;

    public final AppCompatImageView iconImage;

    /**
     * CountryCodePicker comes from the com.hbb20 library, the only view class here that is not
     * from androidx, the platform or the app's own Keys components.
     */
    public final CountryCodePicker countryPicker;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final KeysTextView labelText;

    public final KeysTextView valueText;

    public final KeysTextView hintText;

    public final View dividerView;

    public final View spacerView;

    /**
     * The constructor leaves this null, and unlike ProfileHeaderBindingBase no abstract setter is
     * declared, so the public field itself is the only member here through which a model can be
     * supplied.
     */
    public LoginViewModel viewModel;

    public SignUpBindingBase(final DataBindingComponent _bindingComponent, final View _root,
        final KeysTouchableButton continueButton, final KeysTouchableButton cancelButton,
        final KeysTouchableButton backButton, final KeysTouchableButton nextButton,
        final KeysTouchableButton skipButton, final AppCompatCheckBox termsCheckBox,
        final ConstraintLayout firstLayout, final ConstraintLayout secondLayout,
        final ConstraintLayout thirdLayout, final KeysEditTextView phoneInput,
        final AppCompatImageView flagImage, final AppCompatImageView arrowImage,
        final AppCompatImageView iconImage, final CountryCodePicker countryPicker,
        final KeysTextView titleText, final KeysTextView subtitleText, final KeysTextView labelText,
        final KeysTextView valueText, final KeysTextView hintText, final View dividerView,
        final View spacerView) {
        super(1, _root, _bindingComponent);
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.termsCheckBox = termsCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.phoneInput = phoneInput;
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.countryPicker = countryPicker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }
}

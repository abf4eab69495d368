/*
 * Holds the views of a PIN code dialog together with an AuthorizationViewModel presenter field.
 * The views are text views, a close button alongside a CardView, and a
 * PinCodeInputWithKeyboardLayout. Concrete subclasses must accept the presenter through
 * setPresenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.authorization.AuthorizationViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class PinCodeDialogBinding extends ViewDataBinding {
    /**
     * Non-final and not set by the constructor, so it is null until a subclass or caller assigns
     * it.
     */
    public AuthorizationViewModel presenter;

    @NonNull
    public final KeysTextView btnCancelAndResetSession;

    @NonNull
    public final KeysTextView btnCancelAuthorization;

    @NonNull
    public final ThrottleImageButton closeButton;

    @NonNull
    public final KeysTextView amountLabel;

    @NonNull
    public final CardView cvClose;

    @NonNull
    public final PinCodeInputWithKeyboardLayout pinInput;

    @NonNull
    public final KeysTextView keyLabelOne;

    @NonNull
    public final KeysTextView keyLabelTwo;

    /**
     * The parameter names differ from the field names: firstLabel goes to
     * btnCancelAndResetSession, secondLabel to btnCancelAuthorization, and cardContainer to
     * cvClose. Callers must therefore pass the views in this positional order.
     */
    public PinCodeDialogBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, KeysTextView firstLabel, KeysTextView secondLabel, ThrottleImageButton closeButton, KeysTextView amountLabel, CardView cardContainer, PinCodeInputWithKeyboardLayout pinInput, KeysTextView keyLabelOne, KeysTextView keyLabelTwo) {
        super(1, _root, _bindingComponent);
        this.btnCancelAndResetSession = firstLabel;
        this.btnCancelAuthorization = secondLabel;
        this.closeButton = closeButton;
        this.amountLabel = amountLabel;
        this.cvClose = cardContainer;
        this.pinInput = pinInput;
        this.keyLabelOne = keyLabelOne;
        this.keyLabelTwo = keyLabelTwo;
    }

    /**
     * Abstract, so every concrete subclass must implement it; this class does not itself store the
     * value into presenter.
     */
    public abstract void setPresenter(@Nullable AuthorizationViewModel presenter);
}

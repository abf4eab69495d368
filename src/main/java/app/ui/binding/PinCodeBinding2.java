/*
 * Holds the overlay view and the PIN input-with-keyboard layout for a subclass to bind, plus a
 * PinCodeViewModel slot that starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.pincode.PinCodeViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;

public abstract class PinCodeBinding2 extends ViewDataBinding {

    public PinCodeViewModel viewModel;
    public final View overlay;
    public final PinCodeInputWithKeyboardLayout pinCodeInput;

    /**
     * Stores both views as given, without setting tags or requesting a rebind.
     */
    public PinCodeBinding2(final DataBindingComponent bindingComponent, final View root, final View overlay, final PinCodeInputWithKeyboardLayout pinCodeInput) {
        super(1, root, bindingComponent);
        this.overlay = overlay;
        this.pinCodeInput = pinCodeInput;
    }
}

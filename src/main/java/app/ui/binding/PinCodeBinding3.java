/*
 * Holds a PIN input layout with keyboard and a toolbar, both fixed at construction, plus an
 * AccountSecurityViewModel slot that stays null until other code assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.AccountSecurityViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;

public abstract class PinCodeBinding3 extends ViewDataBinding {

	/**
	 * Not final and not set in the constructor. Writing it directly does not request a rebind.
	 */
	public AccountSecurityViewModel viewModel;
	public final PinCodeInputWithKeyboardLayout pinCodeInput;
	public final Toolbar toolbar;

	public PinCodeBinding3(DataBindingComponent bindingComponent, View root,
							  PinCodeInputWithKeyboardLayout pinCode, Toolbar toolbar) {
		super(1, root, bindingComponent);
		this.pinCodeInput = pinCode;
		this.toolbar = toolbar;
	}
}

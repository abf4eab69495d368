/*
 * Abstract base holding a KeysButton, a ThrottleImageButton and a SwitchCompat that are fixed at
 * construction. It also has a BiometricLoginViewModel field, and subclasses must implement
 * setModel to supply that model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class SwitchButtonBinding extends ViewDataBinding {

	/**
	 * Public and non-final, and the constructor leaves it null.
	 */
	public BiometricLoginViewModel model;

	public final KeysButton primaryButton;

	public final ThrottleImageButton secondaryButton;

	public final SwitchCompat switchView;

	public SwitchButtonBinding(DataBindingComponent bindingComponent, View root,
	                              KeysButton primaryButton,
	                              ThrottleImageButton secondaryButton, SwitchCompat switchView) {
		super(1, root, bindingComponent);

		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.switchView = switchView;
	}

	/**
	 * Abstract, so each concrete binding decides how the model is stored and whether a rebind
	 * follows.
	 */
	public abstract void setModel(BiometricLoginViewModel model);

}

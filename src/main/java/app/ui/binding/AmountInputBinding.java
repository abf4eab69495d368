/*
 * Abstract binding that keeps final references to a confirm button, a close button, two text
 * inputs and a divider view, plus a mutable AcceptInvitationViewModel for subclasses to bind
 * against.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import financials.invitation.AcceptInvitationViewModel;

public     abstract class AmountInputBinding extends ViewDataBinding {

	public AmountInputBinding(DataBindingComponent component, View root, KeysButton button, ThrottleImageButton closeButton, KeysEditTextView startDateInput, KeysEditTextView textView, View view) {
		super(1, root, component);
		this.confirmButton = button;
		this.closeButton = closeButton;
		this.startDateInput = startDateInput;
		// The parameter named textView is stored as endDateInput, the partner of startDateInput.
		this.endDateInput = textView;
		this.divider = view;
	}

	public final KeysButton confirmButton;
	public final ThrottleImageButton closeButton;
	public final KeysEditTextView startDateInput;
	public final KeysEditTextView endDateInput;
	public final View divider;


	/**
	 * Not final and not set here, so it stays null until a subclass or caller assigns it.
	 */
	public AcceptInvitationViewModel viewModel;
}

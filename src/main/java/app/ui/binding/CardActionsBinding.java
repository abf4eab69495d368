/*
 * Exposes a card's primary, secondary and close buttons and its content and footer layouts under
 * its own field names. The same five views are first passed, in the same order, to
 * ButtonsBarBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class CardActionsBinding extends ButtonsBarBinding {

	public final KeysButton primaryButton;
	public final ThrottleImageButton closeButton;
	public final KeysButton secondaryButton;
	public final LinearLayout contentLayout;
	public final LinearLayout footerLayout;

	/**
	 * Each view is stored by reference only, and the fields are final, so for this object's whole
	 * life they point to the views given at construction.
	 */
	public CardActionsBinding(DataBindingComponent bindingComponent,
								 View root, KeysButton btnPrimaryAction,
								 ThrottleImageButton btnClose, KeysButton btnSecondaryAction,
								 LinearLayout llCardContent, LinearLayout llCardFooter) {
		super(bindingComponent, root, btnPrimaryAction, btnClose, btnSecondaryAction, llCardContent, llCardFooter);
		this.primaryButton = btnPrimaryAction;
		this.closeButton = btnClose;
		this.secondaryButton = btnSecondaryAction;
		this.contentLayout = llCardContent;
		this.footerLayout = llCardFooter;
	}
}

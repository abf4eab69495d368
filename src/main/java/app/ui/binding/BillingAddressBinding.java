/*
 * Keeps the billing address form's views as final fields set once by the constructor, for a
 * subclass to bind. The two selectors are nested SpinnerSelectorBinding includes, so their content
 * goes through their own bindings. The name and address inputs are plain KeysEditTextView fields
 * read directly. Unlike the account settings base, this base reserves two slots for observed
 * values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Base of the billing address form sheet: first and last name, two address lines, the two
 * selectors, the delete card, the confirm and back buttons.
 */
public abstract class BillingAddressBinding extends ViewDataBinding {
    public final ThrottleImageButton backButton;
    public final KeysButton confirmButton;
    /**
     * firstField and secondField are include bindings rather than views, so callers reach a
     * selector's own views through them.
     */
    public final SpinnerSelectorBinding firstField;
    public final SpinnerSelectorBinding secondField;
    /**
     * The delete card and the footer are FrameLayout containers, so they are typed as layouts
     * rather than buttons.
     */
    public final FrameLayout cvDeleteAddress;
    public final KeysEditTextView etAddressLine1Input;
    /**
     * secondInput sits between the first address line and the name inputs in the constructor, so
     * the argument order must be kept when building this binding.
     */
    public final KeysEditTextView secondInput;
    public final KeysEditTextView etFirstNameInput;
    public final KeysEditTextView etLastNameInput;
    public final FrameLayout footerContainer;

    public BillingAddressBinding(DataBindingComponent bindingComponent, View root, ThrottleImageButton backButton, KeysButton confirmButton, SpinnerSelectorBinding firstField, SpinnerSelectorBinding secondField, FrameLayout cvDeleteAddress, KeysEditTextView etAddressLine1Input, KeysEditTextView secondInput, KeysEditTextView etFirstNameInput, KeysEditTextView etLastNameInput, FrameLayout footerContainer) {
        // Passes 2 as the local field count, so a subclass can register up to two observables, at
        // indices 0 and 1, for change tracking.
        super(bindingComponent, root, 2);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.cvDeleteAddress = cvDeleteAddress;
        this.etAddressLine1Input = etAddressLine1Input;
        this.secondInput = secondInput;
        this.etFirstNameInput = etFirstNameInput;
        this.etLastNameInput = etLastNameInput;
        this.footerContainer = footerContainer;
    }
}

/*
 * Abstract binding for the card entry form that holds seven views as public final fields plus one
 * settable SettingsViewModel reference, with subclasses supplying the views through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import app.financials.addcard.SettingsViewModel;

public abstract class CardEntryFormBinding extends androidx.databinding.ViewDataBinding {

    public final com.jalvedex.ro.solde.ui.views.ThrottleImageButton closeButton;
    public final KeysButton submitButton;
    public final KeysEditTextView cardNumberInput;
    public final KeysEditTextView cardNameInput;
    public final AppCompatImageView cardIcon;
    public final View dividerView;
    public final KeysTextView errorText;

    /**
     * Parameter order differs from field order: button goes to submitButton, card to
     * cardNumberInput and name to cardNameInput, so callers must pass views by this signature.
     */
    public CardEntryFormBinding(androidx.databinding.DataBindingComponent component, View root, KeysButton button, com.jalvedex.ro.solde.ui.views.ThrottleImageButton closeButton, KeysEditTextView card, KeysEditTextView name, AppCompatImageView cardIcon, View divider, KeysTextView error) {
        // Passes 1 as the first argument, where the other abstract bindings here pass 0.
        super(1, root, component);
        this.submitButton = button;
        this.closeButton = closeButton;
        this.cardNumberInput = card;
        this.cardNameInput = name;
        this.cardIcon = cardIcon;
        this.dividerView = divider;
        this.errorText = error;
    }

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public SettingsViewModel viewModel;
}

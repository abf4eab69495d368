/*
 * Holds the sheet's close button and its three option rows as final fields fixed once by the
 * constructor, for a subclass to bind. Each row is a nested AccountOptionBinding that sets its own
 * icon and text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Base of the social follow sheet's layout: three option rows and a close button.
 */
public abstract class AccountSettingsBindingBase extends ViewDataBinding {
    public final ThrottleImageButton closeButton;
    /**
     * A nested include binding, not a view: its icon and text are set through that binding.
     */
    public final AccountOptionBinding primaryButton;
    public final AccountOptionBinding secondaryButton;
    public final AccountOptionBinding tertiaryButton;

    public AccountSettingsBindingBase(DataBindingComponent bindingComponent, View root, ThrottleImageButton closeButton, AccountOptionBinding primaryButton, AccountOptionBinding secondaryButton, AccountOptionBinding tertiaryButton) {
        // Passes 0 as the local field count, so this layout observes no observable fields or
        // LiveData of its own.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}

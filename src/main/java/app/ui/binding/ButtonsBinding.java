/*
 * Abstract binding that holds a throttled image button and three nested AccountOptionBinding
 * instances. Each is assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ButtonsBinding extends ViewDataBinding {

    /**
     * All four fields are final, so subclasses can read these views but never replace them after
     * construction.
     */
    public final ThrottleImageButton throttleButton;
    public final AccountOptionBinding primaryButton;
    public final AccountOptionBinding secondaryButton;
    public final AccountOptionBinding tertiaryButton;

    public ButtonsBinding(DataBindingComponent component, View root, ThrottleImageButton throttleButton,
                             AccountOptionBinding primaryButton, AccountOptionBinding secondaryButton,
                             AccountOptionBinding tertiaryButton) {
        super(3, root, component);
        this.throttleButton = throttleButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}

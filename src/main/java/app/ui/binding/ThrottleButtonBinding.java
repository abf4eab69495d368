/*
 * Holds a throttle image button and two text views for a subclass to bind; it declares no
 * variables or logic of its own.
 */
package app.ui.binding;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ThrottleButtonBinding extends androidx.databinding.ViewDataBinding {
    public final ThrottleImageButton throttleButton;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    /**
     * The three views are stored as given, without null checks.
     */
    public ThrottleButtonBinding(
            androidx.databinding.DataBindingComponent _bindingComponent, View _root, ThrottleImageButton throttleButton,
            KeysTextView titleText,
            KeysTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.throttleButton = throttleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

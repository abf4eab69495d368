/*
 * Holds references to the icon, title, subtitle, close button and three KeysButtons of one layout
 * for subclasses to use. It binds no data itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ButtonsRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final KeysButton primaryButton;
    public final KeysTextView subtitleView;
    public final KeysButton secondaryButton;
    public final ThrottleImageButton closeButton;
    public final KeysButton tertiaryButton;
    public final KeysTextView titleView;

    /**
     * Arguments run primary, close, secondary, tertiary, icon, title, subtitle, not the field
     * order above, so callers must keep that sequence.
     */
    public ButtonsRowBinding(DataBindingComponent bindingComponent, View root, KeysButton primaryButton, ThrottleImageButton closeButton, KeysButton secondaryButton, KeysButton tertiaryButton, AppCompatImageView iconView, KeysTextView titleView, KeysTextView subtitleView) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

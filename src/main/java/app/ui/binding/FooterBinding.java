/*
 * Holds the views of a layout with title, subtitle, body, label and footnote texts, two buttons,
 * an icon, a close button and a divider, plus a DataViewModel variable for subclasses to bind. It
 * only stores what its constructor receives and passes 1 as the leading argument to the
 * ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscriptiondetails.DataViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class FooterBinding extends ViewDataBinding {
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;
    public final KeysTextView bodyView;
    public final KeysTextView labelView;
    public final KeysTextView footnoteView;
    public final KeysButton secondaryButton;
    public final KeysButton primaryButton;
    public final AppCompatImageView iconView;
    public final ThrottleImageButton closeButton;
    public final View dividerView;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public DataViewModel viewModel;

    /**
     * Parameters are positional and several share a type: secondaryButton comes before
     * primaryButton, and the five text views follow in title, subtitle, body, label, footnote
     * order, so a swap at the call site compiles but mixes up views.
     */
    public FooterBinding(DataBindingComponent bindingComponent, View rootView,
                            ThrottleImageButton closeButton,
                            KeysButton secondaryButton,
                            KeysButton primaryButton,
                            AppCompatImageView iconView,
                            View dividerView,
                            KeysTextView titleView,
                            KeysTextView subtitleView,
                            KeysTextView bodyView,
                            KeysTextView labelView,
                            KeysTextView footnoteView) {
        super(1, rootView, bindingComponent);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.labelView = labelView;
        this.footnoteView = footnoteView;
    }
}

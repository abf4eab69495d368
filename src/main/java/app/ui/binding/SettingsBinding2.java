/*
 * Abstract binding that holds eleven final view references plus a mutable InboxMessageItem. The
 * views are three buttons, a close button, two check boxes, a container, a divider, two labels and
 * a WebView. Subclasses must implement setItem, the only abstract method declared here.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import galdenor.inbox.InboxMessageItem;

public abstract class SettingsBinding2 extends androidx.databinding.ViewDataBinding {

    public final KeysButton primaryButton;

    public final KeysButton secondaryButton;

    public final KeysButton tertiaryButton;

    public final ThrottleImageButton closeButton;

    public final AppCompatCheckBox emailCheckBox;

    public final AppCompatCheckBox pushCheckBox;

    public final ConstraintLayout containerLayout;

    public final View divider;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final WebView webView;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public InboxMessageItem item;

    public SettingsBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        KeysButton primaryButton, KeysButton secondaryButton, KeysButton tertiaryButton,
        ThrottleImageButton closeButton, AppCompatCheckBox emailCheckBox,
        AppCompatCheckBox pushCheckBox, ConstraintLayout containerLayout, View divider,
        KeysTextView titleText, KeysTextView subtitleText, WebView webView) {
        // Passes 0 and the data binding component to ViewDataBinding, then stores each argument
        // without a null check.
        super(0, root, dataBindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.emailCheckBox = emailCheckBox;
        this.pushCheckBox = pushCheckBox;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    /**
     * Declared abstract, so each concrete subclass decides how the item reaches the views and
     * whether it updates the item field.
     */
    public abstract void setItem(InboxMessageItem inboxMessageItem);
}

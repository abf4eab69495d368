package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Base of the account settings layouts made of included option rows. A settings section holds four
 * rows under a toolbar; the social sheet holds three rows and a close button. Each constructor sets
 * the fields of its own layout and leaves the others null.
 */
public abstract class AccountSettingsBindingBase extends ViewDataBinding {
    public final DrawableTextBinding headerView;
    public final DrawableTextBinding footerView;
    public final DrawableTextBinding titleView;
    public final DrawableTextBinding subtitleView;
    public final Toolbar toolbar;
    public final ThrottleImageButton closeButton;
    public final AccountOptionBinding primaryButton;
    public final AccountOptionBinding secondaryButton;
    public final AccountOptionBinding tertiaryButton;
    public BiometricLoginViewModel viewModel;

    public AccountSettingsBindingBase(DataBindingComponent bindingComponent, View root, DrawableTextBinding headerView, DrawableTextBinding footerView, DrawableTextBinding titleView, DrawableTextBinding subtitleView, Toolbar toolbar) {
        super(bindingComponent, root, 2);
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.closeButton = null;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.tertiaryButton = null;
    }

    public AccountSettingsBindingBase(DataBindingComponent bindingComponent, View root, ThrottleImageButton closeButton, AccountOptionBinding primaryButton, AccountOptionBinding secondaryButton, AccountOptionBinding tertiaryButton) {
        super(bindingComponent, root, 0);
        this.headerView = null;
        this.footerView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.toolbar = null;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}

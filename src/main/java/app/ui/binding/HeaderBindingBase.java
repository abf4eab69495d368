/*
 * Abstract binding base that holds an image button, an action button, and title and subtitle text
 * views from a header layout, plus a DashboardViewModel field for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.DashboardViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class HeaderBindingBase extends ViewDataBinding
{
    public final KeysButton actionButton;
    public final ThrottleImageButton imageButton;

    public final KeysTextView subtitleView;
    public final KeysTextView titleView;

    /**
     * Stays null until a subclass or caller assigns it; nothing in this class reads it.
     */
    public DashboardViewModel viewModel;

    public HeaderBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ThrottleImageButton imageButton, final KeysButton actionButton, final KeysTextView titleView, final KeysTextView subtitleView) {
        super(1, view, dataBindingComponent);
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

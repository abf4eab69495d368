package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.viewmodel2.DashboardViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class HeaderBindingBase extends m_2
{
    public final KeysButton actionButton;
    public final ThrottleImageButton imageButton;

    public final KeysTextView subtitleView;
    public final KeysTextView titleView;

    /**
     * Public and not final; nothing here assigns it, so it stays null until set from outside.
     */
    public DashboardViewModel viewModel;

    /**
     * The four views are kept as given; the superclass receives 1 as its first argument, where
     * SpinnerBindingBase passes 0.
     */
    public HeaderBindingBase(final d_2 dataBindingComponent, final View view, final ThrottleImageButton imageButton, final KeysButton actionButton, final KeysTextView titleView, final KeysTextView subtitleView) {
        super(1, view, dataBindingComponent);
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

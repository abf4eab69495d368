/*
 * Abstract binding for an icon, title and subtitle header, with a DordeLor view model that
 * implementations set through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.DordeLor;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this is neither final nor set by the constructor, so it stays null
     * until assigned.
     */
    public DordeLor viewModel;
    public final AppCompatImageView icon;
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;

    public HeaderBinding(DataBindingComponent component, View root, AppCompatImageView icon, KeysTextView title,
                            KeysTextView subtitle) {
        super(0, root, component);
        this.icon = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setViewModel(DordeLor viewModel);

}

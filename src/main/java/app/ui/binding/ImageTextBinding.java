/*
 * Abstract ViewDataBinding holding an icon and a text view for a navigation item, with a
 * NavigationItemWrapper reference that subclasses fill through the abstract setViewModel; the
 * constructor uses a local field count of 0 and stores both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valnemex.NavigationItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final KeysTextView textView;

    public NavigationItemWrapper viewModelRef;

    public Integer keepDataBindingImports;

    public ImageTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, KeysTextView textView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * The parameter is nullable, so implementations have to accept a null wrapper.
     */
    public abstract void setViewModel(@Nullable NavigationItemWrapper viewModel);

}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.valnemex.NavigationItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * The setter is named setViewModel, but the stored field is viewModelRef. Subclasses decide how
 * the value reaches that field.
 */
public abstract class ImageTextBinding extends m_2 {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final KeysTextView textView;

    public NavigationItemWrapper viewModelRef;

    public Integer keepDataBindingImports;

    public ImageTextBinding(d_2 _bindingComponent, View _root, AppCompatImageView iconView, KeysTextView textView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable NavigationItemWrapper viewModel);

}

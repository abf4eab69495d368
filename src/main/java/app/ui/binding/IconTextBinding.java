/*
 * Abstract holder pairing an icon with a label text; the constructor stores both views, and no
 * variables or binding logic are declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final KeysTextView labelText;

    /**
     * Calls ViewDataBinding with 0, the root and the component, then keeps the two views in final
     * fields.
     */
    public IconTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final AppCompatImageView icon, @NonNull final KeysTextView labelText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.labelText = labelText;
    }

}

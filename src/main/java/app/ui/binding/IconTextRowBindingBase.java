/*
 * Holds an icon and two text views, a title and a value, as final fields fixed in the constructor;
 * it declares no variable and overrides no update method, so putting content into these views is
 * left to subclasses or callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class IconTextRowBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final AppCompatImageView iconImage;

    public final KeysTextView titleText;

    public final KeysTextView valueText;

    public IconTextRowBindingBase(final DataBindingComponent _bindingComponent,
        final View _root, final AppCompatImageView iconImage,
        final KeysTextView titleText, final KeysTextView valueText) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}

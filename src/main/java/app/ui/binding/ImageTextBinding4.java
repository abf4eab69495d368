/*
 * Base binding holding an icon and a label view, together with the WidgetSubItemListItemWrapper
 * item variable and a cached position. setItem is left to a subclass, and no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.WidgetSubItemListItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    /**
     * mCachedPosition and mItem are not touched by the constructor, so they stay null until
     * assigned outside this class.
     */
    public Integer mCachedPosition;
    public WidgetSubItemListItemWrapper mItem;
    public final KeysTextView labelView;

    public abstract void setItem(WidgetSubItemListItemWrapper widgetSubItemListItemWrapper);

    public ImageTextBinding4(DataBindingComponent _bindingComponent, View _root, AppCompatImageView appCompatImageView, KeysTextView keysTextView) {
        super(_bindingComponent, _root, 0);
        this.iconView = appCompatImageView;
        this.labelView = keysTextView;
    }
}

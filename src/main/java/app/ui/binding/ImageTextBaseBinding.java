/*
 * Abstract binding for an image-and-text chip of the home chips slider, holding both views and
 * leaving setItem() to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import app.home.widget.HomeChipsSliderWidgetItem;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final AppCompatImageView mImageView;
    public final KeysTextView mTextView;
    /**
     * mItem and mCachedValue start null; nothing in this class writes them.
     */
    public HomeChipsSliderWidgetItem mItem;
    public Integer mCachedValue;

    public ImageTextBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView imageView, final KeysTextView keysTextView) {
        super(0, view, dataBindingComponent);
        this.mImageView = imageView;
        this.mTextView = keysTextView;
    }

    public abstract void setItem(final HomeChipsSliderWidgetItem item);
}

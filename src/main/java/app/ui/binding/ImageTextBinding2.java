/*
 * Abstract binding for an image with title, subtitle and value texts. It holds the four views, a
 * nullable HomeAdSpecialSliderWidgetItem and an Integer lastValue, all public for subclasses to
 * use.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeAdSpecialSliderWidgetItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final KeysTextView titleText;

    @NonNull
    public final KeysTextView subtitleText;

    @NonNull
    public final KeysTextView valueText;

    /**
     * Starts as null, and no method in this class assigns it.
     */
    @Nullable
    public HomeAdSpecialSliderWidgetItem viewModel;

    /**
     * Boxed Integer, so null is a possible state; this class never sets it.
     */
    @Nullable
    public Integer lastValue;

    /**
     * Stores the four views after calling ViewDataBinding with 0, the root and the component.
     */
    public ImageTextBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final AppCompatImageView icon, @NonNull final KeysTextView titleText, @NonNull final KeysTextView subtitleText, @NonNull final KeysTextView valueText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}

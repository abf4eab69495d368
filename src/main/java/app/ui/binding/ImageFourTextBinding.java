/*
 * Base binding that keeps an image view and four KeysTextView references passed in by a subclass.
 * It declares no variables, and the local field count of 0 means nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageFourTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final KeysTextView textFour;
    public final KeysTextView textOne;
    public final KeysTextView textThree;
    public final KeysTextView textTwo;

    /**
     * The text views are assigned in argument order, the first to textOne and the last to
     * textFour. Callers must pass them in that order, or each text lands in the wrong field.
     */
    public ImageFourTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView appCompatImageView, KeysTextView keysTextView, KeysTextView keysTextView2, KeysTextView keysTextView3, KeysTextView keysTextView4) {
        super(_bindingComponent, _root, 0);
        this.imageView = appCompatImageView;
        this.textOne = keysTextView;
        this.textTwo = keysTextView2;
        this.textThree = keysTextView3;
        this.textFour = keysTextView4;
    }
}

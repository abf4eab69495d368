/*
 * Base binding for a row with five image views and one text view, plus a style variable and a
 * position. The constructor stores only the views; setStyle is left to a subclass, and with a
 * field count of 0 nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valnemex.NavigationItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ImageStripBinding extends ViewDataBinding {
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    /**
     * Neither mPosition nor mStyle is set by the constructor, so both start as null until assigned
     * elsewhere.
     */
    public Integer mPosition;
    public NavigationItemWrapper mStyle;
    public final KeysTextView textView;

    public abstract void setStyle(NavigationItemWrapper navigationItemWrapper);

    /**
     * The images are assigned in argument order, imageOne through imageFive, followed by the
     * single text view.
     */
    public ImageStripBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, KeysTextView keysTextView) {
        super(_bindingComponent, _root, 0);
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.imageThree = appCompatImageView3;
        this.imageFour = appCompatImageView4;
        this.imageFive = appCompatImageView5;
        this.textView = keysTextView;
    }
}

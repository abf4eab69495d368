package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.biometric.BiometricLoginViewModel;

/**
 * Base binding for a screen with a toolbar and four option rows. viewModel stays null until a
 * subclass sets it.
 */
public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public BiometricLoginViewModel viewModel;
    public final DrawableTextBinding firstRow;
    public final DrawableTextBinding secondRow;
    public final DrawableTextBinding thirdRow;
    public final DrawableTextBinding fourthRow;
    public final Toolbar toolbar;

    public AbstractToolbarBinding(DataBindingComponent _bindingComponent, View _root, DrawableTextBinding firstRow, DrawableTextBinding secondRow, DrawableTextBinding thirdRow, DrawableTextBinding fourthRow, Toolbar toolbar) {
        // 5 is the number of observed local fields for this layout.
        super(5, _root, _bindingComponent);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.toolbar = toolbar;
    }
}

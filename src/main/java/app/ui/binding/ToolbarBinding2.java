package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.biometric.BiometricLoginViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final DrawableTextBinding firstButton;
    public final DrawableTextBinding fourthButton;
    public final DrawableTextBinding secondButton;
    public final DrawableTextBinding thirdButton;
    public final Toolbar toolbar;
    public BiometricLoginViewModel viewModel;

    /**
     * The four DrawableTextBinding arguments map in order to first, fourth, second and third (the fields in name order);
     * swapping two compiles but rewires the buttons.
     */
    public ToolbarBinding2(DataBindingComponent bindingComponent, View view, DrawableTextBinding drawableTextBinding, DrawableTextBinding drawableTextBinding2, DrawableTextBinding drawableTextBinding3, DrawableTextBinding drawableTextBinding4, Toolbar toolbar2) {
        super(5, view, bindingComponent);
        this.firstButton = drawableTextBinding;
        this.fourthButton = drawableTextBinding2;
        this.secondButton = drawableTextBinding3;
        this.thirdButton = drawableTextBinding4;
        this.toolbar = toolbar2;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.biometric.BiometricLoginViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final DrawableTextBinding buttonCancel;
    public final DrawableTextBinding buttonChange;
    public final DrawableTextBinding buttonOk;
    public final DrawableTextBinding buttonTurnOff;
    public final Toolbar toolbar;
    public BiometricLoginViewModel viewModel;

    /**
     * The four DrawableTextBinding arguments map in order to cancel, change, ok and turn-off;
     * swapping two compiles but rewires the buttons.
     */
    public ToolbarBinding2(DataBindingComponent bindingComponent, View view, DrawableTextBinding drawableTextBinding, DrawableTextBinding drawableTextBinding2, DrawableTextBinding drawableTextBinding3, DrawableTextBinding drawableTextBinding4, Toolbar toolbar2) {
        super(5, view, bindingComponent);
        this.buttonCancel = drawableTextBinding;
        this.buttonChange = drawableTextBinding2;
        this.buttonOk = drawableTextBinding3;
        this.buttonTurnOff = drawableTextBinding4;
        this.toolbar = toolbar2;
    }
}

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
    public final OptionRowBinding firstRow;
    public final OptionRowBinding secondRow;
    public final OptionRowBinding thirdRow;
    public final OptionRowBinding fourthRow;
    public final Toolbar toolbar;

    public AbstractToolbarBinding(DataBindingComponent _bindingComponent, View _root, OptionRowBinding firstRow, OptionRowBinding secondRow, OptionRowBinding thirdRow, OptionRowBinding fourthRow, Toolbar toolbar) {
        // 5 is the number of observed local fields for this layout.
        super(5, _root, _bindingComponent);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.toolbar = toolbar;
    }
}

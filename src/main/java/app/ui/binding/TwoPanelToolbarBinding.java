/*
 * Declares a toolbar, two panels held as DrawableTextBinding bindings of included layouts, and a
 * BiometricLoginViewModel variable, leaving binding logic to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

public abstract class TwoPanelToolbarBinding extends ViewDataBinding {
    /**
     * Both panels share a type, so swapping the firstPanel and secondPanel arguments compiles but
     * crosses them.
     */
    public final DrawableTextBinding firstPanel;
    public final DrawableTextBinding secondPanel;
    public final Toolbar toolbar;
    public BiometricLoginViewModel viewModel;

    public TwoPanelToolbarBinding(DataBindingComponent _bindingComponent, View _root, DrawableTextBinding firstPanel,
                                  DrawableTextBinding secondPanel, Toolbar toolbar) {
        super(3, _root, _bindingComponent);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.toolbar = toolbar;
    }
}

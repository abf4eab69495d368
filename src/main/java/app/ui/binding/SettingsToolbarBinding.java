/*
 * Abstract binding base for a toolbar above five included DrawableTextBinding cells. It stores
 * each cell and the toolbar in final fields, keeps a mutable BiometricLoginViewModel reference,
 * and passes 6 as the parent constructor's first argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.biometric.BiometricLoginViewModel;

public abstract class SettingsToolbarBinding extends androidx.databinding.ViewDataBinding {

    public BiometricLoginViewModel mViewModel;
    public final DrawableTextBinding cellOne;
    public final DrawableTextBinding cellTwo;
    public final DrawableTextBinding cellThree;
    public final DrawableTextBinding cellFour;
    public final DrawableTextBinding cellFive;
    public final Toolbar toolbar;

    public SettingsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, DrawableTextBinding cellOne, DrawableTextBinding cellTwo, DrawableTextBinding cellThree, DrawableTextBinding cellFour, DrawableTextBinding cellFive, Toolbar toolbar) {
        super(6, root, bindingComponent);
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.toolbar = toolbar;
    }
}

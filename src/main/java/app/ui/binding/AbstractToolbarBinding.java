/*
 * Declares an abstract binding holding four DrawableTextBinding sections and a toolbar. It also
 * has a view model field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.biometric.BiometricLoginViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public BiometricLoginViewModel viewModel;
    public final DrawableTextBinding headerView;
    public final DrawableTextBinding footerView;
    public final DrawableTextBinding titleView;
    public final DrawableTextBinding subtitleView;
    public final Toolbar toolbar;

    /**
     * All four section parameters share one type. A call that swaps header, footer, title or
     * subtitle compiles but fills the wrong fields.
     */
    public AbstractToolbarBinding(DataBindingComponent _bindingComponent, View _root, DrawableTextBinding headerView, DrawableTextBinding footerView, DrawableTextBinding titleView, DrawableTextBinding subtitleView, Toolbar toolbar) {
        super(5, _root, _bindingComponent);
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}

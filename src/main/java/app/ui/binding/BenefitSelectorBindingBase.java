/*
 * Abstract binding base for an icon and a label driven by a NavigationItemWrapper model and an
 * Integer resource id. The views are fixed at construction, while the model goes through the
 * abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valnemex.NavigationItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BenefitSelectorBindingBase extends ViewDataBinding {
    public Integer resourceId;
    public NavigationItemWrapper viewModel;
    public final AppCompatImageView iconView;
    public final KeysTextView labelView;

    public BenefitSelectorBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, KeysTextView keysTextView) {
        super(0, view, bindingComponent);
        this.iconView = appCompatImageView;
        this.labelView = keysTextView;
    }

    /**
     * Each subclass decides how storing the model marks the binding. Because the viewModel field
     * is also public, writing it directly skips whatever the subclass setter does.
     */
    public abstract void setViewModel(NavigationItemWrapper navigationItemWrapper);
}

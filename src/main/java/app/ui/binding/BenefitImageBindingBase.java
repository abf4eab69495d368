/*
 * Abstract binding base that keeps the image view given at construction. It also holds a public
 * list-item wrapper and a resource id, which are filled in after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.WidgetSubItemListItemWrapper;

public abstract class BenefitImageBindingBase extends ViewDataBinding {
    public WidgetSubItemListItemWrapper viewModel;
    public Integer resourceId;
    public final AppCompatImageView imageView;

    public BenefitImageBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(0, view, bindingComponent);
        this.imageView = appCompatImageView;
    }
}

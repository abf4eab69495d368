/*
 * Abstract binding base holding an icon view and a KeysTextView label, both fixed at construction.
 * It also has a mutable grid-widget item model and an Integer count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeGridWidgetItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BenefitLabelBindingBase extends ViewDataBinding {
    /**
     * A boxed Integer, so it stays null until it is set.
     */
    public Integer countValue;
    public HomeGridWidgetItem viewModel;
    public final AppCompatImageView iconView;
    public final KeysTextView labelView;

    public BenefitLabelBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, KeysTextView keysTextView) {
        super(0, view, bindingComponent);
        this.iconView = appCompatImageView;
        this.labelView = keysTextView;
    }
}

/*
 * Abstract ViewDataBinding that holds three views of a benefit option sheet: a close button, a
 * confirm button and the option selector. The constructor passes a local field count of 0 with the
 * binding component to ViewDataBinding and stores each view in a final field, so these references
 * stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class BenefitOptionBinding extends ViewDataBinding {

    @NonNull
    public final ThrottleImageButton closeButton;

    @NonNull
    public final KeysButton confirmButton;

    @NonNull
    public final GaldeNorPririnoBenefitOptionSelectorLayout optionSelector;

    public BenefitOptionBinding(DataBindingComponent _bindingComponent, View _root, ThrottleImageButton closeButton, KeysButton confirmButton, GaldeNorPririnoBenefitOptionSelectorLayout optionSelector) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.optionSelector = optionSelector;
    }

}

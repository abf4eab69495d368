/*
 * Abstract binding that holds the close button and the option selector list layout for subclasses;
 * it has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class BenefitOptionSelectorBinding extends ViewDataBinding {

    public final ThrottleImageButton mCloseButton;
    public final GaldeNorPririnoBenefitOptionSelectorFromListLayout mOptionSelector;

    /**
     * Passes 0, the root view and the component to ViewDataBinding, then stores both views exactly
     * as given, with no null checks.
     */
    public BenefitOptionSelectorBinding(final DataBindingComponent dataBindingComponent, final View view, final ThrottleImageButton throttleImageButton, final GaldeNorPririnoBenefitOptionSelectorFromListLayout galdeNorPririnoBenefitOptionSelectorFromListLayout) {
        super(0, view, dataBindingComponent);
        this.mCloseButton = throttleImageButton;
        this.mOptionSelector = galdeNorPririnoBenefitOptionSelectorFromListLayout;
    }
}

/*
 * Forwards clicks from two row types of the navigation list to the same onItemClick callback. Case
 * 0 reads mStyle and mPosition from an ImageStripBinding, and any other index reads viewModel and
 * resourceId from a BenefitSelectorBindingBase.
 */
package app.financial.spacing;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BenefitSelectorBindingBase;
import app.ui.binding.ImageStripBinding;
import functions.DefinitionFunction;
import app.valnemex.NavigationItemWrapper;

/**
 * Row click forwarder: passes the row's bound item and position (or -1 when unset) to the
 * adapter's item click callback.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ViewDataBinding binding;
    public final PririnoNavigationAdapter presenter;

    public SelectionClickListener(ViewDataBinding binding, PririnoNavigationAdapter presenter, int i) {
        this.caseIndex = i;
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // The binding must match the class this case casts to, or the click throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                ImageStripBinding imageStripDataBinding = (ImageStripBinding) binding;
                NavigationItemWrapper navigationItemWrapper = imageStripDataBinding.mStyle;
                // A missing item drops the click. A null mPosition is sent as -1, so position 2
                // reports 2.
                if (navigationItemWrapper != null) {
                    DefinitionFunction function = presenter.onItemClick;
                    Integer mPosition = imageStripDataBinding.mPosition;
                    function.invoke(navigationItemWrapper, mPosition != null ? mPosition.intValue() : -1);
                }
                break;

            default:
                BenefitSelectorBindingBase benefitSelectorBindingBase = (BenefitSelectorBindingBase) binding;
                NavigationItemWrapper viewModel = benefitSelectorBindingBase.viewModel;
                if (viewModel != null) {
                    // The callback is read from the adapter at click time, not when the listener
                    // is built.
                    DefinitionFunction function2 = presenter.onItemClick;
                    Integer resourceId = benefitSelectorBindingBase.resourceId;
                    function2.invoke(viewModel, resourceId != null ? resourceId.intValue() : -1);
                }
                break;
        }
    }
}

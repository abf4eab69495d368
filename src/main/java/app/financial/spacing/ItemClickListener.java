/*
 * Serves the navigation search list, where caseIndex only selects which row binding, and which of
 * its fields, hold the item and position; every case reports to the same onItemClick callback.
 * Case 0 reads viewModel and selectedIndex from BaseOptionListBinding, 1 reads viewModelRef and
 * boundId from ImageTextBinding, 2 reads mStyle and mPosition from ImageStripBinding, and any
 * other index reads viewModel and resourceId from BenefitSelectorBindingBase.
 */
package app.financial.spacing;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseOptionListBinding;
import app.ui.binding.BenefitSelectorBindingBase;
import app.ui.binding.ImageStripBinding;
import app.ui.binding.ImageTextBinding;
import functions.DefinitionFunction;
import app.valnemex.NavigationItemWrapper;

/**
 * Row click forwarder: casts the binding to the row's concrete type and passes its bound item and
 * position (or -1 when unset) to the adapter's item click callback.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ViewDataBinding binding;
    public final NavigationSearchAdapter presenter;

    public ItemClickListener(ViewDataBinding binding, NavigationSearchAdapter presenter, int i) {
        this.caseIndex = i;
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // The binding must be the class this case casts to, or the click throws
        // ClassCastException, so case and binding must be paired when the listener is built.
        switch (caseIndex) {
            case 0:
                BaseOptionListBinding baseOptionListBinding = (BaseOptionListBinding) binding;
                NavigationItemWrapper navigationItemWrapper = baseOptionListBinding.viewModel;
                // A row with no bound item ignores the click. The callback is read from the
                // adapter at click time.
                if (navigationItemWrapper != null) {
                    DefinitionFunction function = presenter.onItemClick;
                    Integer selectedIndex = baseOptionListBinding.selectedIndex;
                    // An unset position is sent as -1: a selectedIndex of 3 reports 3, and a null
                    // selectedIndex reports -1.
                    function.invoke(navigationItemWrapper, selectedIndex != null ? selectedIndex.intValue() : -1);
                }
                break;

            case 1:
                ImageTextBinding imageTextBinding = (ImageTextBinding) binding;
                NavigationItemWrapper viewModelRef = imageTextBinding.viewModelRef;
                if (viewModelRef != null) {
                    DefinitionFunction function2 = presenter.onItemClick;
                    Integer boundId = imageTextBinding.boundId;
                    function2.invoke(viewModelRef, boundId != null ? boundId.intValue() : -1);
                }
                break;

            case 2:
                ImageStripBinding imageStripDataBinding = (ImageStripBinding) binding;
                // In this binding the item sits in mStyle and the position in mPosition.
                NavigationItemWrapper navigationItemWrapper2 = imageStripDataBinding.mStyle;
                if (navigationItemWrapper2 != null) {
                    DefinitionFunction function3 = presenter.onItemClick;
                    Integer mPosition = imageStripDataBinding.mPosition;
                    function3.invoke(navigationItemWrapper2, mPosition != null ? mPosition.intValue() : -1);
                }
                break;

            default:
                BenefitSelectorBindingBase benefitSelectorBindingBase = (BenefitSelectorBindingBase) binding;
                NavigationItemWrapper viewModel = benefitSelectorBindingBase.viewModel;
                if (viewModel != null) {
                    DefinitionFunction function4 = presenter.onItemClick;
                    Integer resourceId = benefitSelectorBindingBase.resourceId;
                    function4.invoke(viewModel, resourceId != null ? resourceId.intValue() : -1);
                }
                break;
        }
    }
}

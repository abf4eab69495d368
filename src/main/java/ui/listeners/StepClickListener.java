/*
 * Click handler that asks a step selector layout to decrease or increase its value for the bound
 * price item.
 */
package ui.listeners;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

import app.benefit8.BenefitPriceResponse;

public final class StepClickListener implements View.OnClickListener {
    public final int action;

    public final GaldeNorPririnoBenefitValueStepSelectorLayout layout;
    public final BenefitPriceResponse item;

    public StepClickListener(GaldeNorPririnoBenefitValueStepSelectorLayout layout, BenefitPriceResponse item, int action) {
        this.action = action;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // action 0 decreases and any other value, such as 1, increases. The item fixed at
        // construction is passed on every click.
        switch(action) {
            case 0:
                layout.decreaseValue(item);
                return;

            default:
                layout.increaseValue(item);
                return;
        }
    }
}

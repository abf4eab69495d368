/*
 * Deferred task that shows a range error on a step selector layout.
 */
package ui.listeners;

import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;

public final class LayoutRunnable implements Runnable {
    public final int action;
    public final GaldeNorPririnoBenefitValueStepSelectorLayout layout;

    public LayoutRunnable(GaldeNorPririnoBenefitValueStepSelectorLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // action 0 shows the minimum error, and every other value, including negatives, shows the
        // maximum error; layout must be non-null.
        switch(action) {
            case 0:
                layout.showMinimumError();
                return;

            default:
                layout.showMaximumError();
                return;
        }
    }
}

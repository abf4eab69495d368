/*
 * Maps each MainScreenTab ordinal to a small case number for switch statements: BILLS is 1,
 * PROVIDERS 2 and HISTORY 3, while any other constant keeps 0.
 */
package app.gratuity;

import app.pago.bills.domain.models.mainScreen.MainScreenTab;

public abstract class MainScreenTabSwitchMap {

    public static final int[] $SwitchMap$app$pago$bills$domain$models$mainScreen$MainScreenTab;

    static {
        int[] mapping = new int[MainScreenTab.values().length];
        // Each assignment is wrapped, so a constant missing at run time only leaves its own entry
        // at 0 and the rest are still filled.
        try {
            mapping[MainScreenTab.BILLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenTab.PROVIDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenTab.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$bills$domain$models$mainScreen$MainScreenTab = mapping;
    }
}

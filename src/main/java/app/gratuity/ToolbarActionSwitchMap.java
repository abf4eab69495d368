/*
 * Maps ToolbarAction ordinals to switch case numbers: FREEMIUM is 1 and SETTINGS is 2, and every
 * other constant stays 0. A constant that is absent at run time is skipped through the caught
 * NoSuchFieldError.
 */
package app.gratuity;

import app.pago.ui.config.models.ToolbarAction;

public abstract class ToolbarActionSwitchMap {

    public static final int[] $SwitchMap$app$pago$ui$config$models$ToolbarAction;

    static {
        int[] mapping = new int[ToolbarAction.values().length];
        try {
            mapping[ToolbarAction.FREEMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToolbarAction.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$ui$config$models$ToolbarAction = mapping;
    }
}

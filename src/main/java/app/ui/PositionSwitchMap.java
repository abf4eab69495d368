/*
 * Switch lookup for positions with a single entry: the ordinal of RIGHT maps to 1 and every other
 * position keeps 0, so callers can only tell RIGHT apart from the rest.
 */
package app.ui;

import app.pago.ui.config.models.PagoPosition;

public abstract class PositionSwitchMap {

    public static final int[] $SwitchMap$app$pago$ui$config$models$PagoPosition;

    static {
        int[] mapping = new int[PagoPosition.values().length];
        try {
            mapping[PagoPosition.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$ui$config$models$PagoPosition = mapping;
    }
}

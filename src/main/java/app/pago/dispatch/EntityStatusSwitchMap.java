/*
 * Maps each PagoEntityStatus ordinal to a small case number, PENDING to 1 and FINALIZED to 2, so a
 * switch can branch on the int; every other status stays 0.
 */
package app.pago.dispatch;

import app.pago.payment.data.dto.payment.PagoEntityStatus;

public abstract class EntityStatusSwitchMap {
    public static final int[] $SwitchMap$app$pago$payment$data$dto$payment$PagoEntityStatus;

    static {
        int[] iArr = new int[PagoEntityStatus.values().length];
        // Each entry has its own guard, so a missing constant leaves only its own slot at 0.
        try {
            iArr[PagoEntityStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PagoEntityStatus.FINALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$pago$payment$data$dto$payment$PagoEntityStatus = iArr;
    }
}

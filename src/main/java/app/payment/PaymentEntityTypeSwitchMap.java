/*
 * Gives each payment entity type ordinal a switch case number: INVOICE_ACCOUNTS is 1,
 * PREPAY_ACCOUNTS 2 and ESIM 3, and any other constant is left at 0.
 */
package app.payment;

import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum;

public abstract class PaymentEntityTypeSwitchMap {

    public static final int[] $SwitchMap$app$pago$payment$sdkApi$models$PagoPaymentEntityTypeEnum;

    static {
        // The array is sized from values() when the class loads, so a constant not listed below
        // still indexes inside the array and reads 0.
        int[] mapping = new int[PagoPaymentEntityTypeEnum.values().length];
        try {
            mapping[PagoPaymentEntityTypeEnum.INVOICE_ACCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagoPaymentEntityTypeEnum.PREPAY_ACCOUNTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PagoPaymentEntityTypeEnum.ESIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$payment$sdkApi$models$PagoPaymentEntityTypeEnum = mapping;
    }
}

/*
 * Implements the payment-signing listener and a_2, and only toString depends on the kind passed
 * in.
 */
package biometrics

import app.pago.bills.sdkApi.listeners.PagoPaymentSigningListener
import app.pago.bills.sdkApi.models.PagoBillTransactionConfirmation

import xw.a_2
import xw.g_2

class SigningListenerAdapter(val kind: Int) : PagoPaymentSigningListener, a_2 {

    override fun a() {}

    override fun e(item: g_2) {}

    override fun signPayment(transactionConfirmation: PagoBillTransactionConfirmation) {
        // Only reads the transaction id; no signature is produced.
        transactionConfirmation.transactionId
    }

    /**
     * A kind of 2 names itself "IdentityFunction"; every other kind falls back to the default
     * Object string.
     */
    override fun toString(): String = when (kind) {
        2 -> "IdentityFunction"
        else -> super.toString()
    }
}

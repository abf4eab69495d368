package app.pago.bills.sdkApi.listeners

import app.pago.bills.sdkApi.models.PagoBillTransactionConfirmation

/**
 * Set by a host app that signs bill payments itself: with it, the bills flow hands the selected
 * bills over instead of creating the transactions.
 */
interface PagoPaymentSigningListener {
    fun signPayment(transactionConfirmation: PagoBillTransactionConfirmation)
}

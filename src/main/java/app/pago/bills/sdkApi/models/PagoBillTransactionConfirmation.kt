/*
 * Pairs a sign id with a transaction id, with no logic.
 */
package app.pago.bills.sdkApi.models

class PagoBillTransactionConfirmation(
        val signId: String,
        val transactionId: String
)

/*
 * Holds a payment's status, its status details text and the transaction id.
 */
package app.pago.bills.data.dto.payment

data class PaymentStatusDto(val status: String, val statusDetails: String, val transactionId: String)

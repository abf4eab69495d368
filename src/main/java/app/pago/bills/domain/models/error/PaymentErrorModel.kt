/*
 * Holds a payment error's type, message and transaction id, and passes them unchanged and in that
 * order into a PaymentStatusDto.
 */
package app.pago.bills.domain.models.error

import app.pago.bills.data.dto.payment.PaymentStatusDto

data class PaymentErrorModel(
    val errorType: String,
    val errorMessage: String,
    val transactionId: String
) {
    fun toStatusModel(): PaymentStatusDto =
        PaymentStatusDto(errorType, errorMessage, transactionId)
}

/*
 * Pairs a transaction id and payment entity id with the amount and OP details.
 */
package app.pago.bills.data.dto.payment

data class TransactionDetailsResponseDto(
    val transactionId: String,
    val paymentEntityId: String,
    val amount: Double,
    val opDetails: PagoOPDetailsDto
)

/*
 * Pairs a payable entity id with the amount to pay.
 */
package app.pago.payment.data.dto

data class PayableEntitiesDto(
    val id: String,
    val amount: Double
)

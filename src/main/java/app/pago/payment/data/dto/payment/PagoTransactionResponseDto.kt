/*
 * Transaction reply holding an optional card and the returned payable-entity results.
 */
package app.pago.payment.data.dto.payment

data class PagoTransactionResponseDto(
    val card: PagoCardDto?,
    val payableEntities: List<PagoPayableEntitiesResponseDto>,
)

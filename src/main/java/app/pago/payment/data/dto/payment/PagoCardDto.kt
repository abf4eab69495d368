/*
 * Card record from the data layer, mapped field for field into a PagoCardModel.
 */
package app.pago.payment.data.dto.payment

import app.pago.payment.domain.models.payment.PagoCardModel

data class PagoCardDto(
    val id: Long,
    val defaultCard: Boolean = false,
    val alias: String?,
    val cardInfo: String?,
    val last4: String?,
    val cardIconUrl: String?
) {
    /**
     * Arguments are positional, so their order must match the PagoCardModel constructor.
     */
    fun toCardModel() = PagoCardModel(
        id,
        defaultCard,
        alias,
        cardInfo,
        last4,
        cardIconUrl
    )
}

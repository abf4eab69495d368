/*
 * Request item for one payable entity: its id and an optional amount to pay.
 */
package app.pago.payment.data.dto.payment

import app.pago.payment.sdkApi.models.PagoPaymentDto

data class PagoPayableEntitiesDto(
    val id: String,
    val amount: Double? = null,
) {
    constructor(payDto: PagoPaymentDto) : this(payDto.uuid, payDto.amountDue)
}

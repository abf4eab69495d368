/*
 * Carries OP details as a nested receiver plus four detail strings, which toModel flattens into
 * PagoOPDetails.
 */
package app.pago.bills.data.dto.payment

import app.pago.bills.sdkApi.models.payment.PagoOPDetails

data class PagoOPDetailsDto(
    val receiver: PagoOpDetailsReceiverDto,
    val details1: String,
    val details2: String,
    val details3: String,
    val details4: String
) {
    /**
     * Lifts iban and receiverName out of the nested receiver; the four detail strings pass through
     * unchanged.
     */
    fun toModel(): PagoOPDetails {
        return PagoOPDetails(
            iban = receiver.iban,
            receiverName = receiver.receiverName,
            details1 = details1,
            details2 = details2,
            details3 = details3,
            details4 = details4
        )
    }
}

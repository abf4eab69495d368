/*
 * Describes one bill row in a checkout list as a PagoPaymentCellBaseItem, with an optional
 * location name and logo.
 */
package app.pago.payment.domain.models.payment.list

import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto

data class PagoPaymentCheckoutBillsCellItem(
    override val id: String,
    override val logoUrl: String,
    override val price: Double,
    val locationName: String?,
    val locationLogoUrl: String?,
) : PagoPaymentCellBaseItem {
    /**
     * Builds the row from a bill DTO: uuid becomes id and amountDue becomes price, and the other
     * fields are copied unchanged.
     */
    constructor(paymentEntity: PagoPaymentBillDto) : this(
        id = paymentEntity.uuid,
        logoUrl = paymentEntity.logoUrl,
        price = paymentEntity.amountDue,
        locationName = paymentEntity.locationName,
        locationLogoUrl = paymentEntity.locationLogoUrl,
    )
}

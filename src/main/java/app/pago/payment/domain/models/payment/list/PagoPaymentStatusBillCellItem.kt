/*
 * Describes one bill row on a payment status list, pairing the bill's data with a result label and
 * a flag for striking through its price.
 */
package app.pago.payment.domain.models.payment.list

import app.pago.payment.domain.models.payment.PaymentResultLabel
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto

data class PagoPaymentStatusBillCellItem(
    override val id: String,
    override val logoUrl: String,
    override val price: Double,
    val locationName: String?,
    val locationLogoUrl: String?,
    val paymentStatusLabel: PaymentResultLabel =
        PaymentResultLabel.PENDING,
    val strikeThroughPrice: Boolean
) : PagoPaymentCellBaseItem {
    /**
     * Builds the row from a bill DTO with strikeThroughPrice false, leaving the label at its
     * PENDING default; uuid becomes id and amountDue becomes price.
     */
    constructor(paymentEntity: PagoPaymentBillDto) : this(
        id = paymentEntity.uuid,
        logoUrl = paymentEntity.logoUrl,
        price = paymentEntity.amountDue,
        locationName = paymentEntity.locationName,
        locationLogoUrl = paymentEntity.locationLogoUrl,
        strikeThroughPrice = false
    )
}

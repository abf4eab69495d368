/*
 * Describes one RCA row on a payment status list, with a result label that defaults to PENDING and
 * a flag for striking through the price.
 */
package app.pago.payment.domain.models.payment.list

import app.pago.payment.domain.models.payment.PaymentResultLabel
import app.pago.payment.sdkApi.models.cardsFlow.PagoPaymentRCADto

data class PagoPaymentStatusRcaCellItem(
    override val id: String,
    override val logoUrl: String,
    val title: String,
    val subTitle: String,
    override val price: Double,
    val description: String,
    val strikeThroughPrice: Boolean,
    val paymentStatusLabel: PaymentResultLabel = PaymentResultLabel.PENDING
) : PagoPaymentCellBaseItem {
    /**
     * Maps an RCA DTO: name goes to title, registrationNumber to subTitle and amountDue to price,
     * while the caller's periodString becomes description; the price starts not struck through.
     */
    constructor(paymentEntity: PagoPaymentRCADto, periodString: String) : this(
        id = paymentEntity.uuid,
        logoUrl = paymentEntity.logoUrl,
        title = paymentEntity.name,
        subTitle = paymentEntity.registrationNumber,
        price = paymentEntity.amountDue,
        description = periodString,
        strikeThroughPrice = false
    )

}

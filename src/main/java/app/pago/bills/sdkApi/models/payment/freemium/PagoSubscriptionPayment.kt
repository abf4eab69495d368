package app.pago.bills.sdkApi.models.payment.freemium

import app.pago.bills.sdkApi.models.PagoSubscriptionType

// Represents a payment model for subscription details
data class PagoSubscriptionPayment(
    override val uuid: String,
    override val price: Double,
    override val pagoSubscriptionType: PagoSubscriptionType,
    override val name: String,
    override val image: String,
    override val period: Int
) : BasePagoSubscriptionPayment

package app.pago.bills.sdkApi.models.payment.freemium

import app.pago.bills.sdkApi.models.PagoSubscriptionType

// Subscription payment with event type, pricing and availability details
data class PagoSubscriptionOPPayment(
    override val uuid: String,
    override val price: Double,
    override val pagoSubscriptionType: PagoSubscriptionType,
    override val name: String,
    override val image: String,
    override val period: Int,
    val eventType: PagoSubscriptionEventType,
    val monthlyPrice: Double,
    val trial: Boolean,
    val availabilityStart: String,
    val availabilityEnd: String,
    val graceEnd: String
) : BasePagoSubscriptionPayment

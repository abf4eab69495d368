package app.pago.bills.sdkApi.models.payment.freemium

import app.pago.bills.sdkApi.models.PagoSubscriptionType

/**
 * A subscription payment as the SDK reports it to the integrator.
 */
interface BasePagoSubscriptionPayment {
    val uuid: String
    val price: Double
    val pagoSubscriptionType: PagoSubscriptionType
    val name: String
    val image: String
    val period: Int
}

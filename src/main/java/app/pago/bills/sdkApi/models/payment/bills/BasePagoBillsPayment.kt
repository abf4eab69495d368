package app.pago.bills.sdkApi.models.payment.bills

/**
 * A bill payment as the SDK reports it to the integrator.
 */
interface BasePagoBillsPayment {
    val name: String
    val image: String
    val uuid: String
    val price: Double
    val locationName: String?
    val locationIcon: String?
}

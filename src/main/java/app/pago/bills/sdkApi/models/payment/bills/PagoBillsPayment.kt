/*
 * Describes a bill payment with just the shared fields, where location name and icon may be null.
 */
package app.pago.bills.sdkApi.models.payment.bills

data class PagoBillsPayment(
        override val name: String,
        override val image: String,
        override val uuid: String,
        override val price: Double,
        override val locationName: String?,
        override val locationIcon: String?
) : BasePagoBillsPayment

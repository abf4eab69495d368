/*
 * Describes a bill payment that adds a transaction id and OP details; only opDetails is var, so it
 * can be replaced after creation.
 */
package app.pago.bills.sdkApi.models.payment.bills

import app.pago.bills.sdkApi.models.payment.PagoOPDetails

data class PagoBillOpPayment(
        val transactionId: String,
        var opDetails: PagoOPDetails,
        override val name: String,
        override val image: String,
        override val uuid: String,
        override val price: Double,
        override val locationName: String?,
        override val locationIcon: String?
) : BasePagoBillsPayment

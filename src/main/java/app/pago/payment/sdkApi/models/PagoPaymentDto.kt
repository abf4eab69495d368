package app.pago.payment.sdkApi.models

import android.os.Parcelable

/**
 * An entity that can be paid: a bill, a prepay top-up, an insurance policy ...
 */
interface PagoPaymentDto : Parcelable {
    val uuid: String
    val amountDue: Double
    val logoUrl: String
}

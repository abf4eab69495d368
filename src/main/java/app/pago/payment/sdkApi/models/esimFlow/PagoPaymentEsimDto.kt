package app.pago.payment.sdkApi.models.esimFlow

import android.os.Parcelable

import app.pago.payment.sdkApi.models.PagoPaymentDto

import kotlinx.parcelize.Parcelize

/**
 * An eSIM data plan handed to the payment flow (the fields of PagoEsimModel). The card payment
 * screens refuse it; only the bank-transfer summary lists eSIM payments.
 */
@Parcelize
data class PagoPaymentEsimDto(
    override val uuid: String,
    override val amountDue: Double,
    override val logoUrl: String,
    val countryName: String,
    val planData: String,
    val validity: String,
) : PagoPaymentDto, Parcelable

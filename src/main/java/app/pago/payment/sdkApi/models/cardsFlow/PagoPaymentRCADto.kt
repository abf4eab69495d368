/*
 * Holds one card-flow payment as a Parcelable PagoPaymentDto, adding name, discharge, direct-debit
 * flag, period, start date and registration number to the shared uuid, amount and logo fields.
 */
package app.pago.payment.sdkApi.models.cardsFlow

import android.os.Parcelable

import app.pago.payment.sdkApi.models.PagoPaymentDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoPaymentRCADto(
    override val uuid: String,
    override val amountDue: Double,
    override val logoUrl: String,
    val name: String,
    val discharge: Double,
    val isDirectDebit: Boolean,
    val period: Int,
    val startDate: Long,
    val registrationNumber: String,
) : PagoPaymentDto, Parcelable

/*
 * Holds one prepay payment as a Parcelable that meets the PagoPaymentDto contract, and converts it
 * into the domain PagoPrepayModel for use outside the SDK API layer.
 */
package app.pago.payment.sdkApi.models.accountsFlow

import android.os.Parcelable

import app.pago.payment.domain.models.prepay.PagoPrepayModel
import app.pago.payment.sdkApi.models.PagoPaymentDto

import ui.background.Background

import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoPaymentPrepayDto(
    
    override val uuid: String,
    override val amountDue: Double,
    override val logoUrl: String,
    val amountTextStyle: String,
    val phoneNumber: String?,
    val phoneNumberStyle: String,
    val prepayDescription: String?,
    val prepayDescriptionTextStyle: String,
    val cellBackground: Background,
) : PagoPaymentDto, Parcelable {
    /**
     * Renames uuid to id and amountDue to amount; every other field, including the nullable
     * phoneNumber and prepayDescription, passes through unchanged.
     */
    fun toPagoPrepayModel() = PagoPrepayModel(
        id = uuid,
        amount = amountDue,
        amountTextStyle = amountTextStyle,
        logoUrl = logoUrl,
        phoneNumber = phoneNumber,
        phoneNumberStyle = phoneNumberStyle,
        prepayDescription = prepayDescription,
        prepayDescriptionTextStyle=prepayDescriptionTextStyle,
        cellBackground = cellBackground
    )
}

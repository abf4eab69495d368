/*
 * Carries one bill across the SDK boundary and converts it into the domain PagoBillModel. uuid,
 * amountDue and logoUrl fulfil the PagoPaymentDto contract. @Parcelize generates the Parcel code
 * from the constructor properties, so each property type, Background and PagoLocationIconState
 * included, has to be supported by Parcelize.
 */
package app.pago.payment.sdkApi.models.accountsFlow

import android.os.Parcelable
import app.pago.payment.domain.models.PagoBillModel
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.ui.config.models.PagoLocationIconState
import ui.background.Background
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoPaymentBillDto(
    override val uuid: String,
    override val amountDue: Double,
    override val logoUrl: String,
    val locationName: String?,
    val locationLogoUrl: String?,
    val dueDate: String?,
    val dueDateIcon: String?,
    val dueDateTextStyle: String?,
    val amountTextStyle: String,
    val locationNameStyle: String,
    val typeIconUrl: String,
    val cellBackground: Background,
    val locationIconState: PagoLocationIconState
) : PagoPaymentDto, Parcelable {
    /**
     * Copies each field unchanged, renaming uuid to id and amountDue to amount. The nullable
     * location and due-date fields pass through as they are, null included.
     */
    fun toPagoBillModel() = PagoBillModel(
        id = uuid,
        amount = amountDue,
        logoUrl = logoUrl,
        locationName = locationName,
        locationLogoUrl = locationLogoUrl,
        dueDate = dueDate,
        dueDateIcon = dueDateIcon,
        dueDateTextStyle = dueDateTextStyle,
        amountTextStyle = amountTextStyle,
        locationNameStyle = locationNameStyle,
        typeIconUrl = typeIconUrl,
        cellBackground = cellBackground,
        locationIconState = locationIconState
    )
}

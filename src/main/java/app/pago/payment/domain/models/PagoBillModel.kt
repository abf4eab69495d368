/*
 * Represents a payable bill with its amount, due date and display styling, and maps it to a list
 * row for the payment screen. The id and amount are private, so outside this class they are read
 * through the Payable getters and the list item built here.
 */
package app.pago.payment.domain.models

import app.fingerprint.Payable
import app.pago.payment.domain.models.list.PagoPaymentBillItem
import app.pago.ui.config.models.PagoLocationIconState
import ui.background.Background
import ui.background.ItemPosition

class PagoBillModel constructor(
    private val id: String,
    private val amount: Double,
    val logoUrl: String,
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
) : Payable {

    // Payable is a Java interface, so its getters are implemented as functions.
    override fun getId(): String = id

    override fun getAmount(): Double = amount

    /**
     * Copies every field across unchanged; only the row position comes from the caller, so the
     * same bill can be placed at any position in the list.
     */
    fun toPagoBillItem(
        itemPosition: ItemPosition
    ): PagoPaymentBillItem {
        return PagoPaymentBillItem(
            id = id,
            amount = amount,
            logoUrl = logoUrl,
            locationName = locationName,
            locationLogoUrl = locationLogoUrl,
            dueDate = dueDate,
            dueDateIcon = dueDateIcon,
            dueDateTextStyle = dueDateTextStyle,
            amountTextStyle = amountTextStyle,
            locationNameStyle = locationNameStyle,
            typeIconUrl = typeIconUrl,
            itemPosition = itemPosition,
            cellBackground = cellBackground,
            locationIconState = locationIconState
        )
    }
}

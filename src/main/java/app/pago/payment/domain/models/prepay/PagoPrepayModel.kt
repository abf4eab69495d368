/*
 * Holds one prepaid top-up entry, exposes its id and amount through the Payable interface, and
 * turns itself into a PagoPaymentPrepayItem for the payment list. id and amount are private, so
 * other code reads them only through getId and getAmount.
 */
package app.pago.payment.domain.models.prepay

import app.pago.payment.domain.models.list.PagoPaymentPrepayItem
import ui.background.Background
import ui.background.ItemPosition
import app.fingerprint.Payable

class PagoPrepayModel(
    private val id: String,
    private val amount: Double,
    val amountTextStyle: String,
    val logoUrl: String,
    val phoneNumber: String?,
    val phoneNumberStyle: String,
    val prepayDescription: String?,
    val prepayDescriptionTextStyle: String,
    val cellBackground: Background
) : Payable {

    // Payable is a Java interface, so its getters are implemented as functions.
    override fun getId(): String = id

    override fun getAmount(): Double = amount

    /**
     * Copies each field unchanged, nulls included, and adds the caller's ItemPosition, the one
     * value the model does not hold.
     */
    fun toPagoPrepayItem(itemPosition: ItemPosition) = PagoPaymentPrepayItem(
        id = id,
        amount = amount,
        amountTextStyle = amountTextStyle,
        logoUrl = logoUrl,
        phoneNumber = phoneNumber,
        phoneNumberStyle = phoneNumberStyle,
        prepayDescription = prepayDescription,
        prepayDescriptionTextStyle = prepayDescriptionTextStyle,
        itemPosition = itemPosition,
        cellBackground = cellBackground
    )
}

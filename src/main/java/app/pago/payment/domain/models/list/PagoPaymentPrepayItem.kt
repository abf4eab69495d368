/*
 * Immutable list row for a prepaid payment, holding amount, logo, optional phone number and
 * description, and their style strings.
 */
package app.pago.payment.domain.models.list

import app.list.items.BaseListItem
import ui.background.Background
import ui.background.ItemPosition
import ui.background.SecondaryBackground

data class PagoPaymentPrepayItem(
    override val id: String,
    val amount: Double,
    val amountTextStyle: String,
    val logoUrl: String,
    val phoneNumber: String?,
    val phoneNumberStyle: String,
    val prepayDescription: String?,
    val prepayDescriptionTextStyle: String,
    val itemPosition: ItemPosition = ItemPosition.SINGLE,
    val cellBackground: Background = SecondaryBackground
) : BaseListItem(id)

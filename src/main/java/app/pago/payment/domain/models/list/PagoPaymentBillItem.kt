/*
 * Immutable list row for a bill payment, holding the amount, logos, optional location and due-date
 * fields, style strings, row position and background; its id is passed to BaseListItem.
 */
package app.pago.payment.domain.models.list

import android.view.View
import app.pago.ui.config.models.PagoLocationIconState
import app.list.items.BaseListItem
import ui.background.Background
import ui.background.ItemPosition

data class PagoPaymentBillItem(
    override val id: String,
    val amount: Double,
    val logoUrl: String,
    val locationName: String?,
    val locationLogoUrl: String?,
    val dueDate: String?,
    val dueDateIcon: String?,
    val dueDateTextStyle: String?,
    val amountTextStyle: String,
    val locationNameStyle: String,
    val typeIconUrl: String,
    val itemPosition: ItemPosition,
    val cellBackground: Background,
    val locationIconState: PagoLocationIconState
) : BaseListItem(id) {
    /**
     * Recomputed on each read: null, empty or whitespace-only dueDate such as "  " gives GONE, any
     * other text gives VISIBLE.
     */
    val dueDateVisibility
        get() =
            if (dueDate.isNullOrBlank()) View.GONE else  View.VISIBLE
}

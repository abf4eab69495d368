/*
 * List row for an eSIM payment, holding amount, logo, country, plan and validity text, and its row
 * position.
 */
package app.pago.payment.domain.models.list

import app.list.items.BaseListItem
import ui.background.ItemPosition

data class PagoPaymentEsimItem(
    override val id: String,
    val amount: Double,
    val logoUrl: String,
    val countryName: String,
    val planData: String,
    val validity: String,
    val itemPosition: ItemPosition
) : BaseListItem(id)

/*
 * List row for one bank account; its id is passed to BaseListItem and also kept here.
 */
package app.pago.payment.domain.models.list

import app.list.items.BaseListItem
import ui.background.ItemPosition

data class BankAccountsItem(
    override val id: String,
    val iban: String,
    val alias: String?,
    val balance: Double,
    val itemPosition: ItemPosition,
    val accountHolderName: String
) : BaseListItem(id)

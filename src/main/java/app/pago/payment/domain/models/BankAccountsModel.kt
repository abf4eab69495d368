/*
 * Holds one bank account's IBAN, optional alias, balance and holder name, and converts it into a
 * list row item.
 */
package app.pago.payment.domain.models

import app.pago.payment.domain.models.list.BankAccountsItem
import ui.background.ItemPosition

data class BankAccountsModel constructor(
    val iban: String,
    val alias: String?,
    val balance: Double,
    val accountHolderName: String
) {
    /**
     * The id and row position come from the caller, because the model itself carries no id.
     */
    fun toBankAccountItem(id: String, itemPosition: ItemPosition): BankAccountsItem {
        return BankAccountsItem(
            id = id,
            iban = iban,
            alias = alias,
            balance = balance,
            itemPosition = itemPosition,
            accountHolderName = accountHolderName
        )
    }
}

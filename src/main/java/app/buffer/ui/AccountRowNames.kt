package app.buffer.ui

import app.list.items.BaseListItem
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.coroutines.AccountCellBinder
import app.select.SelectListener
import app.ui.bindings2.AccountItemBinding
import androidx.viewbinding.ViewBinding
import binding.ViewBinder

/*
 * Names BillsListDelegate's account rows (kinds 3 and 4) read on the account cell binder.
 */

/** The account row's common part: logo, names, location count and the tap ([onClick] gets the account id). */
internal fun AccountCellBinder.bindBillCell(
    binding: AccountItemBinding,
    item: AccountListItem,
    showLocationCount: Boolean,
    onClick: (Any?) -> Any?,
) = bindAccount(binding, item, showLocationCount, onClick)

/** The account row's background. */
internal fun AccountCellBinder.createDecorations(binding: ViewBinding, item: BaseListItem): List<ViewBinder> =
    decorations(binding, item)

/** A single account row's tap (kind 20 of the compiled form): the row's listener gets the account id. */
class AccountRowSelect(
    private val delegate: BillsListDelegate,
    @Suppress("unused") private val kind: Int,
    private val item: AccountListItem,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (delegate.clickHelper as SelectListener).invoke(value ?: item.accountId)
    }
}

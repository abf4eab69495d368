/*
 * Joins a bill with its location, provider and account, and turns them into one row model for a
 * bill list.
 */
package app.pago.bills.domain.models.bills

import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.location.LocationModel
import app.pago.bills.domain.models.provider.ProviderModel
import java.util.Date
import ui.background.ItemPosition

data class FullBillModel(
    val bill: BillModel,
    val location: LocationModel,
    val provider: ProviderModel,
    val account: AccountModel,
) {

    /**
     * isDueBill only decides whether the row can be selected, and itemPosition is passed through
     * unchanged.
     */
    fun toListItem(
        itemPosition: ItemPosition,
        isDueBill: Boolean,
    ): BillListItem {
        // requireNotNull throws if the bill has no due date, and it runs before dueDate.time is
        // read. A row counts as overdue once the current time passes the due date. amountDueKt is
        // shown only when amount is positive, so an amount of 0 with 5 due shows 0. Scan accounts
        // get the scan icon path, and all other accounts get an empty one.
        return BillListItem(
            id = bill.id.toString(),
            logoUrl = provider.providerLogo,
            locationName = location.alias,
            locationLogoUrl = location.icon?.iconUrl,
            dueDate = requireNotNull(bill.dueDate),
            isOverdue = Date().time > bill.dueDate.time,
            amountDue = if (bill.amount > 0) bill.amountDueKt else bill.amount,
            itemPosition = itemPosition,
            typeIconUrl = if (account.accountType == AccountType.SCAN) "bills/ic_scan_green" else "",
            isSelected = false,
            locationId = location.id,
            canBeSelected = isDueBill,
            accountId = account.id,
            accountUsername = account.username,
            providerUri = provider.uri,
            providerName = provider.name,
            isScan = account.accountType == AccountType.SCAN,
            status = bill.status,
            providerStatus = provider.status
        )
    }
}

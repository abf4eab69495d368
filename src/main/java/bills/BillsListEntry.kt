package bills

import app.pago.bills.domain.models.bills.list.BillListItem

/** A bill row of the bills list (SwitchableAction kind 2 reads it as the row's item). */
typealias BillsListEntry = BillListItem

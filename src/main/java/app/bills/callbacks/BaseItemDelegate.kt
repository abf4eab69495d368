package app.bills.callbacks

import app.list.items.BaseListItem

/**
 * A history row's tap (ClickActionListener 16 / 17): the row's item, handed to the callback its
 * cell was built with (BillCellAdapter kind 5, BillsListDelegate kind 1). Not a fun interface: a
 * lambda given to BillsListDelegate is the provider row's (ProviderListFragment).
 */
interface BaseItemDelegate {
    fun invoke(item: BaseListItem)
}

package app.financials.transactions

/*
 * Not built: ClickActionListener's kinds 16 and 17 (the history subscription row and the bill
 * history row clicks), moved here verbatim. Their only builders are BillCellAdapter kind 5 and
 * BillsListDelegate kind 1, which no caller constructs (themselves moved out), and they name a
 * callback type declared nowhere (app.bills.callbacks.BaseItemDelegate).
 */

import app.bills.callbacks.BaseItemDelegate

// Branches of ClickActionListener's when (kind):
            16 -> {
                val adapter = target as BillCellAdapter
                val item = argument as BaseListItem
                (adapter.listener as BaseItemDelegate).invoke(item)
            }
            17 -> {
                val delegate = target as BillsListDelegate
                val item = argument as BaseListItem
                (delegate.clickHelper as BaseItemDelegate).invoke(item)
            }

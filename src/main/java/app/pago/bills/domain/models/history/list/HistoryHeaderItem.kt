/*
 * Represents a date header row in the history list, passing the date string up to BaseListItem as
 * its key.
 */
package app.pago.bills.domain.models.history.list

import app.list.items.BaseListItem

data class HistoryHeaderItem(
    val date: String
) : BaseListItem(date)

/*
 * Location filter row keyed by id, with an icon, a name, and whether it starts selected.
 */
package app.pago.bills.domain.models.filter

import app.list.items.BaseListItem

data class FilterLocationListItem(
    override val id: String,
    val icon: String,
    val locationName: String,
    val isSelectedInitially: Boolean
) : BaseListItem(id)

/*
 * Amount-range filter row keyed by id, holding the current minimum and maximum along with the
 * initial ones.
 */
package app.pago.bills.domain.models.filter

import app.list.items.BaseListItem

data class FilterAmountListItem(
    override val id: String,
    val minValue: Int,
    val maxValue: Int,
    val initialMinValue: Int,
    val initialMaxValue: Int
) : BaseListItem(id)

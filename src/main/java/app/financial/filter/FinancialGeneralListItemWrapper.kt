/*
 * Holds one row of the general filter list: an id plus optional title, switch, multiselect,
 * selectable and date-interval parts.
 */
package app.financial.filter

import filters.FilterDateInterval
import filters.FilterGroupItem
import filters.FilterOptionItem
import subscription.model.MultiTypeDiffCallback

/**
 * Data class equality covers all six properties, including the mutable vars, so changing them
 * changes equals and hashCode.
 */
data class FinancialGeneralListItemWrapper(
    val filterTypeId: String?,
    val filterTypeTitle: String? = null,
    var filterSwitchItem: FilterGroupItem? = null,
    var filterMultiselectItem: FilterGroupItem? = null,
    var filterSelectableItem: FilterOptionItem? = null,
    val filterDateIntervalItem: FilterDateInterval? = null
) {
    companion object {
        /** Mode 15 of MultiTypeDiffCallback, the one diff for these rows. */
        val DIFF_CALLBACK = MultiTypeDiffCallback(15)
    }
}

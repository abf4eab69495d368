package app.pagination

import java.io.Serializable
import types.DateFilterType as FinancialsTransactionsFilterType

/**
 * An object mapping the current selected filters
 */
data class FinancialsTransactionsFilterTypeItem(
    val id: String?,
    val type: FinancialsTransactionsFilterType?,
    val title: String?,
    val filterSearchQuery: String?,
    val filtersList: List<FinancialsTransactionsFilterItem>?,
    val filterDateInterval: FinancialsTransactionsFilterDateIntervalItem?
): Serializable

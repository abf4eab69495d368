package filters

import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse
import types.DateFilterType

/**
 * The filter tree the server sends for a list (BackendApi.filterTree) as the filters sheet shows
 * it: each group with its options (a date group takes its interval from the option that carries
 * dates); the clear button and the active mark show when any option is selected.
 */
fun List<GaldeNorFinancialsTransactionsFilterItemResponse>.toFiltersEvent(): FiltersEvent {
    val groups = map { item ->
        FilterGroupItem(
            id = item.value,
            title = item.name,
            type = DateFilterType.values().firstOrNull { it.name.equals(item.type, ignoreCase = true) },
            switchValue = item.options?.any { it.isSelected == true } == true,
            options = item.options?.map { FilterOptionItem(it.value, it.viewValue, it.isSelected == true) },
            dateInterval = item.options?.firstOrNull { it.startDate != null || it.endDate != null }
                ?.let { FilterDateInterval(it.startDate, it.endDate) }
        )
    }
    val active = any { item -> item.options?.any { it.isSelected == true } == true }
    return FiltersEvent(groups, active, active)
}

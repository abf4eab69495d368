package filters

import types.DateFilterType
import java.io.Serializable

/**
 * One group of the general filters sheet: a switch (switchValue), a multiselect of options, or a
 * list of options or a date interval shown one row each (DATE_INTERVAL).
 */
data class FilterGroupItem(
    val id: String?,
    val title: String?,
    val subtitle: String? = null,
    val type: DateFilterType? = null,
    val switchValue: Boolean = false,
    val options: List<FilterOptionItem>? = null,
    val dateInterval: FilterDateInterval? = null
) : Serializable

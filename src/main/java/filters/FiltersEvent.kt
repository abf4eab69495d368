package filters

import java.io.Serializable

/**
 * The filters a list offers, handed to the general filters sheet: the groups, whether the sheet
 * shows its clear button, and whether any filter is applied (the list's filter label turns
 * orange).
 */
data class FiltersEvent(
    val items: List<FilterGroupItem>?,
    val showClear: Boolean,
    val isActive: Boolean = false
) : Serializable

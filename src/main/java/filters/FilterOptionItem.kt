package filters

import java.io.Serializable

/**
 * One option of a filter group; selected is toggled on the client and sent back by id.
 */
data class FilterOptionItem(
    val id: String?,
    val title: String?,
    val selected: Boolean = false
) : Serializable

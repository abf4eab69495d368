/*
 * Holds a named list entry with an icon URL and a changeable checked flag.
 */
package alvolor

import app.list.items.BaseListItem

data class ListItemAlvoLor(

    val name: String,
    val iconUrl: String,
    override val id: String,
    var isChecked: Boolean
) : BaseListItem(id = id)

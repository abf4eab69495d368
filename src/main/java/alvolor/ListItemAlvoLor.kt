package alvolor

import listitems.BaseListItem

data class ListItemAlvoLor(

    val name: String,
    val iconUrl: String,
    private val id: String,
    var isChecked: Boolean
) : BaseListItem(id = id) {

    override fun getId(): String {
        return id
    }
}

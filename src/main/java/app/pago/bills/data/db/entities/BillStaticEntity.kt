package app.pago.bills.data.db.entities

import androidx.room.Entity
import app.intro.model.IconModel

/**
 * A piece of static data of the bills server kept on the device, such as a location icon; the
 * same id may stand once per type.
 */
@Entity(primaryKeys = ["id", "type"])
data class BillStaticEntity(
    val id: Int,
    val name: String,
    val type: String,
    val isDefault: Boolean?,
    val iconUrl: String?
) {
    /** The icon this row describes; a missing url is empty. */
    fun toIconModel(): IconModel = IconModel(id, name, iconUrl ?: "")
}

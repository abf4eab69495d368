/*
 * Turns the static-data payload's location icons into database entities that all share one fixed
 * tag.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName
import app.pago.bills.data.db.entities.BillStaticEntity

data class StaticDataDto(
    @SerializedName("locationIcons")
    val locationIcons: List<BillStaticDto>
) {
    fun mapLocationIcons(): List<BillStaticEntity> {
        return locationIcons.map {
            // Each icon keeps its id, name, default flag and icon URL, and ADDRESS_ICONS goes in
            // as the third argument.
            BillStaticEntity(it.id, it.name, ADDRESS_ICONS, it.default, it.iconUrl)
        }
    }

    companion object {
        const val ADDRESS_ICONS = "ADDRESS_ICONS"
    }
}

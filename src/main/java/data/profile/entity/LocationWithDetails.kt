package data.profile.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.data.db.entities.BillStaticEntity
import app.pago.bills.data.db.entities.location.LocationEntity

/**
 * A location row with the static row of its icon (null when iconId is null or has no static row)
 * and its bills, as BillRelationLoader.loadLocations builds it.
 */
data class LocationWithDetails(
    @Embedded val location: LocationEntity,
    @Relation(parentColumn = "iconId", entityColumn = "id")
    val icon: BillStaticEntity?,
    @Relation(parentColumn = "id", entityColumn = "locationId")
    val bills: List<BillEntity>,
)

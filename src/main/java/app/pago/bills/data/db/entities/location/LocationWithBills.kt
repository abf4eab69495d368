package app.pago.bills.data.db.entities.location

import androidx.room.Embedded
import androidx.room.Relation
import app.pago.bills.data.db.entities.BillEntity

/**
 * A stored location together with its bills.
 */
data class LocationWithBills(
    @Embedded val location: LocationEntity,
    @Relation(parentColumn = "id", entityColumn = "locationId")
    val bills: List<BillEntity>,
)

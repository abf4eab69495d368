package app.pago.bills.data.db.entities

import androidx.room.Embedded
import androidx.room.Relation
import app.pago.bills.data.db.entities.location.LocationEntity

/**
 * A stored account together with its locations.
 */
data class AccountWithLocations(
    @Embedded val account: AccountEntity,
    @Relation(parentColumn = "id", entityColumn = "accountId")
    val locations: List<LocationEntity>,
)

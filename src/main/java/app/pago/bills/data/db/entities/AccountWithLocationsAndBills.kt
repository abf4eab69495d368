package app.pago.bills.data.db.entities

import androidx.room.Embedded
import androidx.room.Relation
import app.pago.bills.data.db.entities.location.LocationEntity
import app.pago.bills.data.db.entities.location.LocationWithBills

/**
 * A stored account together with its locations and their bills.
 */
data class AccountWithLocationsAndBills(
    @Embedded val account: AccountEntity,
    @Relation(entity = LocationEntity::class, parentColumn = "id", entityColumn = "accountId")
    val locations: List<LocationWithBills>,
)

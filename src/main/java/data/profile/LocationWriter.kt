/*
 * Inserts location entities with one blocking Room call that runs WriterInsertTask with this
 * writer on a write connection inside a transaction.
 */
package data.profile

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import dao.EntityInsertionAdapter as DaoInsertAdapter
import app.pago.bills.data.db.entities.location.LocationEntity

class LocationWriter(val database: RoomDatabase) {
    val writer = DaoInsertAdapter(3)

    fun insertLocations(locations: List<LocationEntity>) {
        performBlocking(
            this.database,
            false,
            true,
            WriterInsertTask(writer, locations)
        )
    }
}

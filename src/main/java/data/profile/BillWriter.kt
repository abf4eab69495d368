/*
 * Inserts a list of bills with one blocking Room call that runs WriterInsertTask on a write
 * connection inside a transaction.
 */
package data.profile

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import dao.EntityInsertionAdapter as DaoInsertAdapter
import app.pago.bills.data.db.entities.BillEntity

class BillWriter(val database: RoomDatabase) {
    val writer = DaoInsertAdapter(this)

    fun insertBills(bills: List<BillEntity>) {
        performBlocking(
            this.database,
            false,
            true,
            WriterInsertTask(writer, bills)
        )
    }
}

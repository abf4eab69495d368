package data.profile

import androidx.sqlite.SQLiteConnection
import dao.EntityInsertionAdapter

/**
 * The write a DAO hands to performBlocking: inserts every item through the DAO's insert adapter
 * on the connection it is given (BillWriter's bills, LocationWriter's locations).
 */
class WriterInsertTask(
    private val writer: EntityInsertionAdapter,
    private val items: List<Any?>,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        writer.insertAllEntities(connection, items)
    }
}

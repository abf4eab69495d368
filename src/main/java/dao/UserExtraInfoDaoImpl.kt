/*
 * Implements UserExtraInfoDao over a Room database, storing key/value rows in the
 * UserExtraInfoEntity table. Writes run through `performSuspending` on a writable connection
 * inside a transaction, and reads run on a read-only one. The two Flow methods use `createFlow`,
 * so they re-run their query whenever the table changes. Inserts go through a kind-0
 * EntityInsertionAdapter, and all row reads share `readRow`, which maps columns by name.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.pago.buffer.data.db.UserExtraInfoDao
import app.userextra.UserExtraInfoEntity
import kotlinx.coroutines.flow.Flow

class UserExtraInfoDaoImpl(val database: RoomDatabase) : UserExtraInfoDao {

    /**
     * Kind 0 binds keyValue, valueString, valueBoolean and valueDate with INSERT OR REPLACE, so
     * inserting an existing key overwrites that row.
     */
    val `__insertionAdapterOfUserExtraInfoEntity`: EntityInsertionAdapter = EntityInsertionAdapter(0)

    override suspend fun delete(entity: UserExtraInfoEntity) {
        // The flags mean a writable connection inside a transaction, as for every write in this
        // class.
        performSuspending(this.database, false, true) { connection ->
            connection.prepare("DELETE FROM `UserExtraInfoEntity` WHERE `keyValue` = ?").use { stmt ->
                stmt.bindText(1, entity.keyValue)
                stmt.step()
            }
        }
    }

    /**
     * Deletes by key alone. The lowercase table name reaches the same table because SQLite matches
     * identifiers without regard to case.
     */
    override suspend fun delete(key: String) {
        performSuspending(this.database, false, true) { connection ->
            connection.prepare("DELETE FROM userExtraInfoEntity WHERE keyValue = ?").use { stmt ->
                stmt.bindText(1, key)
                stmt.step()
            }
        }
    }

    override suspend fun deleteAll() {
        performSuspending(this.database, false, true) { connection ->
            connection.prepare("DELETE FROM userExtraInfoEntity").use { it.step() }
        }
    }

    override fun getAll(): Flow<List<UserExtraInfoEntity>> {
        // The Flow emits the full list and emits again after any write to the listed table,
        // re-running readAll each time.
        return createFlow(
            this.database,
            false,
            arrayOf("userExtraInfoEntity"),
        ) { connection -> readAll(connection) }
    }

    override suspend fun getAllOnce(): List<UserExtraInfoEntity> {
        return performSuspending(
            this.database,
            true,
            false,
        ) { connection -> readAll(connection) }
    }

    /**
     * Returns null when no row has this key.
     */
    override suspend fun getByKey(key: String): UserExtraInfoEntity? {
        return performSuspending(
            this.database,
            true,
            false,
        ) { connection -> readByKey(connection, key) }
    }

    override fun getByKeyAsFlowable(key: String): Flow<UserExtraInfoEntity?> {
        return createFlow(
            this.database,
            false,
            arrayOf("userExtraInfoEntity"),
        ) { connection -> readByKey(connection, key) }
    }

    override suspend fun insert(entity: UserExtraInfoEntity) {
        performSuspending(
            this.database,
            false,
            true,
        ) { connection -> `__insertionAdapterOfUserExtraInfoEntity`.insertEntity(connection, entity) }
    }

    /**
     * All rows go in within one transaction, so a failure part-way leaves none of this batch
     * written.
     */
    override suspend fun insertAll(list: List<UserExtraInfoEntity>) {
        performSuspending(
            this.database,
            false,
            true,
        ) { connection -> `__insertionAdapterOfUserExtraInfoEntity`.insertAllEntities(connection, list) }
    }

    override suspend fun isEmpty(): Boolean {
        return performSuspending(
            this.database,
            true,
            false,
        ) { connection ->
            // CASE WHEN EXISTS always yields exactly one row: 0 when the table has at least one
            // row, 1 when it is empty.
            connection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM userExtraInfoEntity LIMIT 1) THEN 0 ELSE 1 END")
                .use { statement -> statement.step() && statement.getLong(0).toInt() != 0 }
        }
    }

    /**
     * Runs the interface's default replaceAll inside one transaction, so the DAO calls it makes
     * commit or roll back together.
     */
    override suspend fun replaceAll(list: List<UserExtraInfoEntity>) {
        performInTransactionSuspending(this.database) {
            super.replaceAll(list)
        }
    }

    /** Every row; SQL NULL stays null and any non-zero valueBoolean reads as true. */
    private fun readAll(connection: SQLiteConnection): List<UserExtraInfoEntity> =
        connection.prepare("SELECT * FROM userExtraInfoEntity").use { statement ->
            val entities = ArrayList<UserExtraInfoEntity>()
            while (statement.step()) {
                entities.add(readRow(statement))
            }
            entities
        }

    /**
     * Only the first matching row is read.
     */
    private fun readByKey(connection: SQLiteConnection, key: String): UserExtraInfoEntity? =
        connection.prepare("SELECT * FROM userExtraInfoEntity WHERE keyValue = ?").use { statement ->
            statement.bindText(1, key)
            if (statement.step()) readRow(statement) else null
        }

    /**
     * Column indices are looked up by name for each row, so the order in which SELECT * returns
     * columns does not matter, and a missing column throws. keyValue is read without a null check.
     */
    private fun readRow(statement: SQLiteStatement): UserExtraInfoEntity {
        val keyIndex = getColumnIndexOrThrow(statement, "keyValue")
        val stringIndex = getColumnIndexOrThrow(statement, "valueString")
        val booleanIndex = getColumnIndexOrThrow(statement, "valueBoolean")
        val dateIndex = getColumnIndexOrThrow(statement, "valueDate")
        val valueString = if (statement.isNull(stringIndex)) null else statement.getText(stringIndex)
        // Any non-zero integer reads as true: a stored 2 gives true, 0 gives false and NULL gives
        // null.
        val valueBoolean = if (statement.isNull(booleanIndex)) null else statement.getLong(booleanIndex).toInt() != 0
        val valueDate = if (statement.isNull(dateIndex)) null else statement.getText(dateIndex)
        return UserExtraInfoEntity(statement.getText(keyIndex), valueString, valueBoolean, valueDate)
    }
}

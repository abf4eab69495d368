/*
 * Fills key-indexed maps with related rows loaded by IN queries: locations by account id, bill
 * statics by id, and bills by location id. Callers pass a LongSparseArray whose keys are the
 * lookup ids. Its values are either empty lists to append to (locations, bills) or placeholders to
 * replace (statics). loadLocations reads its result twice: the first pass gathers icon ids and
 * location ids, then loadStatics and loadBills fill those maps, and the second pass builds each
 * LocationWithDetails from them. Maps with more than 999 keys go to recursiveFetchLongSparseArray
 * with a RelationLoaderTask, which calls the same method again on smaller chunks.
 */
package data.profile

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import app.pago.bills.domain.models.bills.BillPaymentStatus
import dao.EntityInsertionAdapter as DaoInsertAdapter
import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.data.db.entities.BillStaticEntity
import app.pago.bills.data.db.entities.location.LocationEntity
import data.profile.entity.LocationWithDetails
import listeners.StringBuilderHelper
import java.util.ArrayList
import java.util.Date

class BillRelationLoader(val database: RoomDatabase) {
    val writer = DaoInsertAdapter(1)

    /**
     * Appends a BillEntity to the list stored under each bill's locationId; map values must be
     * mutable lists, and an empty map runs no query.
     */
    fun loadBills(connection: SQLiteConnection, map: LongSparseArray<Any?>) {
        if (!map.isEmpty()) {
            // Large key sets are fetched in chunks
            if (map.size() > 999) {
                // true tells the chunking helper that each value is a list; kind 2 routes every
                // chunk back to loadBills.
                recursiveFetchLongSparseArray(map, true, RelationLoaderTask(this, connection, 2))
                return
            }
            val sb = StringBuilderHelper.startBuilder(
                "SELECT `id`,`ref`,`dueDate`,`issueDate`,`hasPdf`,`amount`,`amountDue`,`locationId`,`providerUri`,`status` " +
                    "FROM `BillEntity` WHERE `locationId` IN ("
            )
            // Adds one placeholder per key, so 3 keys give "(?,?,?)".
            appendPlaceholders(sb, map.size())
            sb.append(")")
            val statement = connection.prepare(sb.toString())
            // Bind parameters are 1-based while keyAt is 0-based, so the key at index 0 binds to
            // parameter 1.
            var i = 1
            for (i2 in 0 until map.size()) {
                statement.bindLong(i, map.keyAt(i2))
                i++
            }
            try {
                val columnIndex = getColumnIndex(statement, "locationId")
                // When the column is not found, no rows are read and the lists stay as they were.
                if (columnIndex != -1) {
                    while (statement.step()) {
                        // Rows whose location id is not a key, or whose value is null, are
                        // skipped.
                        val bills = map[statement.getLong(columnIndex)] as MutableList<BillEntity>?
                        if (bills != null) {
                            // Arguments follow the constructor order rather than the SELECT order,
                            // so each is read by column index: amount (5) and amountDue (6) come
                            // before hasPdf (4). dueDate (2) becomes a Date from epoch
                            // milliseconds only when not null. status (9) goes through valueOf,
                            // which throws IllegalArgumentException for a name outside
                            // BillPaymentStatus.
                            bills.add(
                                BillEntity(
                                    statement.getLong(0), statement.getText(1),
                                    statement.getDouble(5), statement.getDouble(6),
                                    statement.getLong(4).toInt() != 0, statement.getText(3),
                                    if (statement.isNull(2)) null else Date(statement.getLong(2)),
                                    if (statement.isNull(9)) null else BillPaymentStatus.valueOf(statement.getText(9)),
                                    statement.getLong(7), statement.getText(8)
                                )
                            )
                        }
                    }
                }
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Replaces the value under each key with the BillStaticEntity of that id; keys with no
     * matching row keep their placeholder, which is null when called from loadLocations.
     */
    fun loadStatics(connection: SQLiteConnection, map: LongSparseArray<Any?>) {
        if (!map.isEmpty()) {
            // Large key sets are fetched in chunks
            if (map.size() > 999) {
                // false because each key maps to a single entity rather than a list.
                recursiveFetchLongSparseArray(map, false, RelationLoaderTask(this, connection, 1))
                return
            }
            val sb = StringBuilderHelper.startBuilder(
                "SELECT `id`,`name`,`type`,`isDefault`,`iconUrl` FROM `BillStaticEntity` WHERE `id` IN ("
            )
            appendPlaceholders(sb, map.size())
            sb.append(")")
            val statement = connection.prepare(sb.toString())
            var i = 1
            for (i2 in 0 until map.size()) {
                statement.bindLong(i, map.keyAt(i2))
                i++
            }
            try {
                val columnIndex = getColumnIndex(statement, "id")
                if (columnIndex != -1) {
                    while (statement.step()) {
                        val key = statement.getLong(columnIndex)
                        // Writes only keys already in the map, so no unrequested ids are added.
                        if (map.containsKey(key)) {
                            map.put(
                                key,
                                BillStaticEntity(
                                    statement.getLong(0).toInt(),
                                    statement.getText(1), statement.getText(2),
                                    if (statement.isNull(3)) null else statement.getLong(3).toInt() != 0,
                                    if (statement.isNull(4)) null else statement.getText(4)
                                )
                            )
                        }
                    }
                }
            } finally {
                statement.close()
            }
        }
    }

    /**
     * For each location whose accountId is a key, appends a LocationWithDetails to the list stored
     * under that account.
     */
    fun loadLocations(connection: SQLiteConnection, map: LongSparseArray<Any?>) {
        if (!map.isEmpty()) {
            // Large key sets are fetched in chunks
            if (map.size() > 999) {
                recursiveFetchLongSparseArray(map, true, RelationLoaderTask(this, connection, 0))
                return
            }
            val sb = StringBuilderHelper.startBuilder(
                "SELECT `id`,`service`,`details`,`identifier`,`accountId`,`alias`," +
                    "`hidden`,`iconId`,`isIconSet` FROM `LocationEntity` WHERE `accountId` IN ("
            )
            appendPlaceholders(sb, map.size())
            sb.append(")")
            val statement = connection.prepare(sb.toString())
            var i = 1
            for (i2 in 0 until map.size()) {
                statement.bindLong(i, map.keyAt(i2))
                i++
            }
            try {
                val columnIndex = getColumnIndex(statement, "accountId")
                if (columnIndex != -1) {
                    // staticsMap is keyed by the location's iconId, which is looked up as a
                    // BillStaticEntity id; billsMap is keyed by location id.
                    val staticsMap = LongSparseArray<Any?>()
                    val billsMap = LongSparseArray<Any?>()
                    // First pass collects the keys of the related statics and bills
                    while (statement.step()) {
                        val iconId = if (statement.isNull(7)) null else statement.getLong(7)
                        if (iconId != null) {
                            staticsMap.put(iconId, null)
                        }
                        val key = statement.getLong(0)
                        if (!billsMap.containsKey(key)) {
                            billsMap.put(key, ArrayList<Any?>())
                        }
                    }
                    // Rewinds the same bound statement for the second pass; without it the second
                    // loop would find no rows.
                    statement.reset()
                    // Both loads must finish before the second pass, which reads the filled maps.
                    loadStatics(connection, staticsMap)
                    loadBills(connection, billsMap)
                    while (statement.step()) {
                        val locations = map[statement.getLong(columnIndex)] as MutableList<LocationWithDetails>?
                        if (locations != null) {
                            val locationEntity = LocationEntity(
                                statement.getLong(0),
                                if (statement.isNull(1)) null else statement.getText(1),
                                if (statement.isNull(2)) null else statement.getText(2),
                                if (statement.isNull(3)) null else statement.getText(3),
                                statement.getLong(4), statement.getText(5),
                                statement.getLong(6).toInt() != 0,
                                if (statement.isNull(7)) null else statement.getLong(7).toInt(),
                                statement.getLong(8).toInt() != 0
                            )
                            // A null iconId or an icon with no static row gives a null static.
                            // Every location id seen in the first pass got a list, so the throw
                            // only fires if a row shows up in the second pass that the first pass
                            // did not see.
                            locations.add(
                                LocationWithDetails(
                                    locationEntity,
                                    if (statement.isNull(7)) null else staticsMap[statement.getLong(7)] as BillStaticEntity?,
                                    (billsMap[statement.getLong(0)] ?: throw IllegalStateException(
                                        "Required value was null."
                                    )) as List<BillEntity>
                                )
                            )
                        }
                    }
                }
            } finally {
                statement.close()
            }
        }
    }
}

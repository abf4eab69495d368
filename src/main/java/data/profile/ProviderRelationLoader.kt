/*
 * Fills provider child lists for ProviderQuery, one child table per load method. Each method takes
 * a LongSparseArray keyed by provider id whose values are lists created by the caller, runs one
 * query with an IN (...) list over all those ids, and appends every mapped row to the list of its
 * provider id. A map with more than 999 keys is instead handed to Room's
 * recursiveFetchLongSparseArray together with a ProviderRelationLoadTask. The methods return
 * nothing; results reach the caller only through the lists it passed in.
 */
package data.profile

import androidx.room.RoomDatabase
import dao.EntityInsertionAdapter
import app.pago.bills.domain.models.provider.ProviderSyncScreenFieldDetails
import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import wa.ProviderBarcodeEntity
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import listeners.StringBuilderHelper
import androidx.room.util.appendPlaceholders

public class ProviderRelationLoader(
    public val __db: RoomDatabase
) {
    public val barcodeMapper: EntityInsertionAdapter =
        EntityInsertionAdapter(
            4
        )

    public val typeMapper: EntityInsertionAdapter = EntityInsertionAdapter(5)

    public val providerMapper: EntityInsertionAdapter =
        EntityInsertionAdapter(
            6
        )

    public val fieldDetailsMapper: EntityInsertionAdapter =
        EntityInsertionAdapter(7)

    public val syncFieldMapper: EntityInsertionAdapter =
        EntityInsertionAdapter(
            8
        )

    public val tagMapper: EntityInsertionAdapter = EntityInsertionAdapter(9)

    public val extraMapper: EntityInsertionAdapter = EntityInsertionAdapter(10)

    /**
     * Loads ProviderTypeEntity rows for every key of snap and appends each to its provider's list.
     * Example: keys 3 and 9 produce IN (?,?) with 3 bound at index 1 and 9 at index 2, and a row
     * whose providerId is 9 is added to the list at key 9.
     */
    public fun loadProviderTypes(connection: SQLiteConnection, snap: LongSparseArray<MutableList<ProviderTypeEntity>>) {
        // An empty map would produce IN (), so the method returns without touching the database.
        if (snap.isEmpty()) {
            return
        }
        // SQLite's default limit on host parameters is 999, so a larger map is not bound in one
        // statement; Room's recursiveFetchLongSparseArray splits it into chunks of at most 999
        // keys and runs the given task for each chunk. The integer passed to
        // ProviderRelationLoadTask is 0 here, 2 in loadBarcodes and 1 in loadSyncScreenFields.
        if (snap.size() > 999) {
            recursiveFetchLongSparseArray(snap as LongSparseArray<Any?>, true, ProviderRelationLoadTask(this, connection, 0))
            return
        }
        val _stringBuilder: StringBuilder =
            StringBuilderHelper.newBuilder("SELECT `providerTypeId`,`providerId`,`providerOrder`,`defaultType` FROM `ProviderTypeEntity` WHERE `providerId` IN (")
        // Appends one placeholder per key, comma-separated: three keys give ?,?,? and the closing
        // parenthesis follows.
        appendPlaceholders(_stringBuilder, snap.size())
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val stmt: SQLiteStatement = connection.prepare(_sql)
        val _argCnt: Int = snap.size()
        var _argIndex: Int = 1
        // SQLite parameter indexes start at 1 while keyAt takes 0-based positions, so the two
        // counters run one apart; keys are bound in the map's ascending key order.
        for (_i in 0 until _argCnt) {
            stmt.bindLong(_argIndex, snap.keyAt(_i))
            _argIndex = _argIndex + 1
        }
        try {
            // If providerId is not in the result the method returns with every list unchanged; the
            // return sits inside try, so the statement is still closed.
            val _itemKeyIndex: Int = getColumnIndex(stmt, "providerId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (stmt.step()) {
                val _key: Long = stmt.getLong(_itemKeyIndex)
                // Rows whose providerId is not a key of snap are skipped. Columns 0 to 3 are read
                // by position and follow the SELECT list, so reordering that list means changing
                // these indexes too.
                val _tmpRelation: MutableList<ProviderTypeEntity>? = snap.get(_key)
                if (_tmpRelation != null) {
                    val _tmpId: Long
                    _tmpId = stmt.getLong(0)
                    val _tmpProviderId: Long
                    _tmpProviderId = stmt.getLong(1)
                    val _tmpProviderOrder: Int
                    _tmpProviderOrder = stmt.getLong(2).toInt()
                    val _tmpDefaultType: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(3).toInt()
                    _tmpDefaultType = _tmp != 0
                    val _item: ProviderTypeEntity = ProviderTypeEntity(
                        _tmpId,
                        _tmpProviderId,
                        _tmpProviderOrder,
                        _tmpDefaultType
                    )
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Same flow as loadProviderTypes for ProviderBarcodeEntity rows, with positions 0 to 5
     * following its SELECT list; pattern is the only column checked for NULL.
     */
    public fun loadBarcodes(connection: SQLiteConnection, snap: LongSparseArray<MutableList<ProviderBarcodeEntity>>) {
        if (snap.isEmpty()) {
            return
        }
        if (snap.size() > 999) {
            recursiveFetchLongSparseArray(snap as LongSparseArray<Any?>, true, ProviderRelationLoadTask(this, connection, 2))
            return
        }
        val _stringBuilder: StringBuilder =
            StringBuilderHelper.newBuilder("SELECT `id`,`providerId`,`barcodeLength`,`customClientCode`,`customRef`,`pattern` FROM `ProviderBarcodeEntity` WHERE `providerId` IN (")
        appendPlaceholders(_stringBuilder, snap.size())
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val stmt: SQLiteStatement = connection.prepare(_sql)
        val _argCnt: Int = snap.size()
        var _argIndex: Int = 1
        for (_i in 0 until _argCnt) {
            stmt.bindLong(_argIndex, snap.keyAt(_i))
            _argIndex = _argIndex + 1
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(stmt, "providerId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (stmt.step()) {
                val _key: Long = stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<ProviderBarcodeEntity>? = snap.get(_key)
                if (_tmpRelation != null) {
                    val _tmpId: Long
                    _tmpId = stmt.getLong(0)
                    val _tmpProviderId: Long
                    _tmpProviderId = stmt.getLong(1)
                    val _tmpBarcodeLength: Int
                    _tmpBarcodeLength = stmt.getLong(2).toInt()
                    val _tmpCustomClientCode: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(3).toInt()
                    _tmpCustomClientCode = _tmp != 0
                    val _tmpCustomRef: Boolean
                    val _tmp_1: Int
                    _tmp_1 = stmt.getLong(4).toInt()
                    _tmpCustomRef = _tmp_1 != 0
                    val _tmpPattern: String?
                    if (stmt.isNull(5)) {
                        _tmpPattern = null
                    } else {
                        _tmpPattern = stmt.getText(5)
                    }
                    val _item: ProviderBarcodeEntity = ProviderBarcodeEntity(
                        _tmpId,
                        _tmpProviderId,
                        _tmpBarcodeLength,
                        _tmpCustomClientCode,
                        _tmpCustomRef,
                        _tmpPattern
                    )
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Same flow, but fields reach a provider through the ProviderInputFieldAssociation junction,
     * so a field linked to two providers comes back once per provider and a separate object is
     * built for each list.
     */
    public fun loadSyncScreenFields(connection: SQLiteConnection, snap: LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>>) {
        if (snap.isEmpty()) {
            return
        }
        if (snap.size() > 999) {
            recursiveFetchLongSparseArray(snap as LongSparseArray<Any?>, true, ProviderRelationLoadTask(this, connection, 1))
            return
        }
        val _stringBuilder: StringBuilder =
            StringBuilderHelper.newBuilder("SELECT `ProviderSyncScreenFieldEntity`.`id` AS `id`,`ProviderSyncScreenFieldEntity`.`name` AS `name`,`ProviderSyncScreenFieldEntity`.`label` AS `label`,`ProviderSyncScreenFieldEntity`.`hint` AS `hint`,`ProviderSyncScreenFieldEntity`.`regex` AS `regex`,`ProviderSyncScreenFieldEntity`.`fieldOrder` AS `fieldOrder`,`ProviderSyncScreenFieldEntity`.`inputType` AS `inputType`,`ProviderSyncScreenFieldEntity`.`mandatory` AS `mandatory`,`ProviderSyncScreenFieldEntity`.`errorMessage` AS `errorMessage`,`ProviderSyncScreenFieldEntity`.`message` AS `message`,`ProviderSyncScreenFieldEntity`.`title` AS `title`,`ProviderSyncScreenFieldEntity`.`subtitle` AS `subtitle`,`ProviderSyncScreenFieldEntity`.`logoUrl` AS `logoUrl`,_junction.`providerId` FROM `ProviderInputFieldAssociation` AS _junction INNER JOIN `ProviderSyncScreenFieldEntity` ON (_junction.`inputFieldId` = `ProviderSyncScreenFieldEntity`.`id`) WHERE _junction.`providerId` IN (")
        appendPlaceholders(_stringBuilder, snap.size())
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val stmt: SQLiteStatement = connection.prepare(_sql)
        val _argCnt: Int = snap.size()
        var _argIndex: Int = 1
        for (_i in 0 until _argCnt) {
            stmt.bindLong(_argIndex, snap.keyAt(_i))
            _argIndex = _argIndex + 1
        }
        try {
            // No column lookup here: the key is read from position 13, the junction's providerId,
            // which is the last of the fourteen selected columns.
            while (stmt.step()) {
                val _key: Long = stmt.getLong(13)
                val _tmpRelation: MutableList<ProviderSyncScreenFieldEntity>? = snap.get(_key)
                if (_tmpRelation != null) {
                    val _tmpId: String
                    _tmpId = stmt.getText(0)
                    val _tmpName: String
                    _tmpName = stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = stmt.getText(2)
                    val _tmpHint: String?
                    if (stmt.isNull(3)) {
                        _tmpHint = null
                    } else {
                        _tmpHint = stmt.getText(3)
                    }
                    val _tmpRegex: String?
                    if (stmt.isNull(4)) {
                        _tmpRegex = null
                    } else {
                        _tmpRegex = stmt.getText(4)
                    }
                    val _tmpFieldOrder: Int
                    _tmpFieldOrder = stmt.getLong(5).toInt()
                    val _tmpInputType: Int
                    _tmpInputType = stmt.getLong(6).toInt()
                    val _tmpMandatory: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(7).toInt()
                    _tmpMandatory = _tmp != 0
                    val _tmpErrorMessage: String
                    _tmpErrorMessage = stmt.getText(8)
                    // The four detail columns form one optional object: it is null only when
                    // message, title, subtitle and logoUrl are all NULL. If any one has a value,
                    // for example only title, details is built with the other three left null.
                    val _tmpDetails: ProviderSyncScreenFieldDetails?
                    if (stmt.isNull(9) && stmt.isNull(10) && stmt.isNull(11) &&
                        stmt.isNull(12)
                    ) {
                        _tmpDetails = null
                    } else {
                        val _tmpMessage: String?
                        if (stmt.isNull(9)) {
                            _tmpMessage = null
                        } else {
                            _tmpMessage = stmt.getText(9)
                        }
                        val _tmpTitle: String?
                        if (stmt.isNull(10)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = stmt.getText(10)
                        }
                        val _tmpSubtitle: String?
                        if (stmt.isNull(11)) {
                            _tmpSubtitle = null
                        } else {
                            _tmpSubtitle = stmt.getText(11)
                        }
                        val _tmpLogoUrl: String?
                        if (stmt.isNull(12)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = stmt.getText(12)
                        }
                        _tmpDetails = ProviderSyncScreenFieldDetails(
                            _tmpMessage, _tmpTitle, _tmpSubtitle,
                            _tmpLogoUrl
                        )
                    }
                    // Details goes in fifth, ahead of regex, although regex is selected before the
                    // detail columns; the constructor's parameter order, not the column order,
                    // decides the argument order.
                    val _item: ProviderSyncScreenFieldEntity = ProviderSyncScreenFieldEntity(
                        _tmpId, _tmpName, _tmpLabel,
                        _tmpHint, _tmpDetails, _tmpRegex, _tmpFieldOrder, _tmpInputType, _tmpMandatory,
                        _tmpErrorMessage
                    )
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            stmt.close()
        }
    }
}

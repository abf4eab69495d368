/*
 * Loads rows from providerEntity and returns them as a list of FullProviderEntity, each pairing
 * one provider with its barcodes, provider types and sync-screen fields. invoke takes the
 * connection as an untyped argument, picks the SQL by enclosureToken and steps through one
 * prepared statement twice. The first pass only collects provider ids, seeding an empty child list
 * per id in three LongSparseArray maps. ProviderRelationLoader then appends the child rows into
 * those lists in place, and after a reset the second pass builds each ProviderEntity and attaches
 * the three lists for its id. The statement is closed in a finally block on every exit, including
 * exceptions.
 */
package data.profile

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import wa.FullProviderEntity
import wa.ProviderBarcodeEntity
import wa.ProviderEntity
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// enclosureToken 0 and 1 load every provider, any other value only those that are not disabled.
public class ProviderQuery(
    public val loader: ProviderRelationLoader,
    public val enclosureToken: Int
) : (Any?) -> Any? {
    /**
     * Returns a MutableList<FullProviderEntity> typed as Any? so the class fits the (Any?) -> Any?
     * function type. Each branch returns from inside its own try, so control never leaves the when
     * without a return or an exception. A table with no matching rows gives an empty list, and the
     * three loaders then return at once because their maps stay empty.
     */
    override fun invoke(
        input: Any?
    ): Any? {
        // The cast throws if input is null or is not a SQLiteConnection, before any statement is
        // prepared, so nothing needs closing on that path.
        val connection: SQLiteConnection = input as SQLiteConnection
        // Branches 0 and 1 prepare identical SQL and map rows identically, and only the else
        // branch adds a status filter. Each branch has its own suffixed copies of every local, so
        // a change to column handling has to be repeated in all three to keep their results alike.
        when (enclosureToken) {
            0 -> {
                // SELECT * returns columns in table order, which is why every index below is
                // looked up by column name instead of assumed by position.
                val broker: SQLiteStatement = connection.prepare("SELECT * FROM providerEntity")
                try {
                    // Each lookup throws if the named column is absent from the result, so a
                    // renamed or dropped column fails here, before any row is read. The string
                    // argument, not the local's name, says which column an index holds: eventTsIdx
                    // holds logoUrl, seenTsIdx usernameLabel, contentHashIdx passwordLabelEN,
                    // transactionIdIdx enrolmentType, linkedNotifIdsIdx version and
                    // linkedObjectIdsIdx uri.
                    val pinIdx: Int = getColumnIndexOrThrow(broker, "id")
                    val patternIdx: Int = getColumnIndexOrThrow(broker, "name")
                    val messageIdx: Int = getColumnIndexOrThrow(broker, "status")
                    val headerIdx: Int = getColumnIndexOrThrow(broker, "isPremium")
                    val bodyIdx: Int = getColumnIndexOrThrow(broker, "hasPassword")
                    val buttonIdx: Int = getColumnIndexOrThrow(broker, "hasQr")
                    val eventTsIdx: Int = getColumnIndexOrThrow(broker, "logoUrl")
                    val seenTsIdx: Int = getColumnIndexOrThrow(broker, "usernameLabel")
                    val seenTsV2Idx: Int =
                        getColumnIndexOrThrow(broker, "usernameLabelEN")
                    val creationTsIdx: Int = getColumnIndexOrThrow(broker, "passwordLabel")
                    val contentHashIdx: Int =
                        getColumnIndexOrThrow(broker, "passwordLabelEN")
                    val originIdx: Int = getColumnIndexOrThrow(broker, "usernameRegex")
                    val semanticHashesIdx: Int =
                        getColumnIndexOrThrow(broker, "passwordRegex")
                    val sourceIdx: Int = getColumnIndexOrThrow(broker, "registerUrl")
                    val protocolIdx: Int =
                        getColumnIndexOrThrow(broker, "resetCredentialUrl")
                    val transactionIdIdx: Int = getColumnIndexOrThrow(broker, "enrolmentType")
                    val linkedNotifIdsIdx: Int = getColumnIndexOrThrow(broker, "version")
                    val linkedObjectIdsIdx: Int = getColumnIndexOrThrow(broker, "uri")
                    // Three maps from provider id to that provider's child list, one each for
                    // barcodes, provider types and sync-screen fields. They are filled with keys
                    // here, handed to the loaders, and read back in the second pass, so all three
                    // steps must see the same map objects.
                    val _collectionInsight1: LongSparseArray<MutableList<ProviderBarcodeEntity>> =
                        LongSparseArray()
                    val _collectionVendor: LongSparseArray<MutableList<ProviderTypeEntity>> =
                        LongSparseArray()
                    val _collectionPayload: LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>> =
                        LongSparseArray()
                    // First pass: only the id of each row is read, and each map gets an empty list
                    // for it, so the loaders know which ids to query and have a list to append to.
                    // The containsKey check keeps an existing list when an id appears twice, so
                    // duplicate ids would share one list.
                    while (broker.step()) {
                        val _item: Long = broker.getLong(pinIdx)
                        if (!_collectionInsight1.containsKey(_item)) {
                            _collectionInsight1.put(_item, ArrayList<ProviderBarcodeEntity>())
                        }
                        // All three reads of pinIdx return the same id of the current row; the
                        // maps are kept apart only because each holds a different child type.
                        val _item_1: Long = broker.getLong(pinIdx)
                        if (!_collectionVendor.containsKey(_item_1)) {
                            _collectionVendor.put(_item_1, ArrayList<ProviderTypeEntity>())
                        }
                        val _item_2: Long = broker.getLong(pinIdx)
                        if (!_collectionPayload.containsKey(_item_2)) {
                            _collectionPayload.put(_item_2, ArrayList<ProviderSyncScreenFieldEntity>())
                        }
                    }
                    // reset rewinds the statement to before its first row so the second while loop
                    // can step through the same rows again; without it step would return false at
                    // once and the result would be empty.
                    broker.reset()
                    // The loaders run between the two passes and append child rows into the seeded
                    // lists in place. They must follow the first pass because the map keys are the
                    // only ids they query; their order among themselves does not matter, since
                    // each writes only to its own map.
                    loader.loadBarcodes(connection, _collectionInsight1)
                    loader.loadProviderTypes(connection, _collectionVendor)
                    loader.loadSyncScreenFields(connection, _collectionPayload)
                    // Second pass: exactly one FullProviderEntity is added per row, in the order
                    // the statement returns rows.
                    val _result: MutableList<FullProviderEntity> = ArrayList()
                    while (broker.step()) {
                        // Declared first and assigned once after all columns of the current row
                        // are read, so every field of the entity comes from the same row.
                        val _tmpEntity: ProviderEntity
                        val _tmpId: Long
                        _tmpId = broker.getLong(pinIdx)
                        val _tmpName: String
                        _tmpName = broker.getText(patternIdx)
                        val _tmpStatus: String
                        _tmpStatus = broker.getText(messageIdx)
                        val _tmpIsPremium: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers: a stored 0 gives false and any other
                        // value, such as 1, gives true. The same rule applies to hasPassword and
                        // hasQr below.
                        _tmp = broker.getLong(headerIdx).toInt()
                        _tmpIsPremium = _tmp != 0
                        val _tmpHasPassword: Boolean
                        val _tmp_1: Int
                        _tmp_1 = broker.getLong(bodyIdx).toInt()
                        _tmpHasPassword = _tmp_1 != 0
                        val _tmpHasQr: Boolean
                        val _tmp_2: Int
                        _tmp_2 = broker.getLong(buttonIdx).toInt()
                        _tmpHasQr = _tmp_2 != 0
                        // Nullable text columns are checked with isNull first and become Kotlin
                        // null; name, status, enrolmentType and uri are read with getText directly
                        // and go into non-null parameters.
                        val _tmpLogoUrl: String?
                        if (broker.isNull(eventTsIdx)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = broker.getText(eventTsIdx)
                        }
                        val _tmpUsernameLabel: String?
                        if (broker.isNull(seenTsIdx)) {
                            _tmpUsernameLabel = null
                        } else {
                            _tmpUsernameLabel = broker.getText(seenTsIdx)
                        }
                        val _tmpUsernameLabelEN: String?
                        if (broker.isNull(seenTsV2Idx)) {
                            _tmpUsernameLabelEN = null
                        } else {
                            _tmpUsernameLabelEN = broker.getText(seenTsV2Idx)
                        }
                        val _tmpPasswordLabel: String?
                        if (broker.isNull(creationTsIdx)) {
                            _tmpPasswordLabel = null
                        } else {
                            _tmpPasswordLabel = broker.getText(creationTsIdx)
                        }
                        val _tmpPasswordLabelEN: String?
                        if (broker.isNull(contentHashIdx)) {
                            _tmpPasswordLabelEN = null
                        } else {
                            _tmpPasswordLabelEN = broker.getText(contentHashIdx)
                        }
                        val _tmpUsernameRegex: String?
                        if (broker.isNull(originIdx)) {
                            _tmpUsernameRegex = null
                        } else {
                            _tmpUsernameRegex = broker.getText(originIdx)
                        }
                        val _tmpPasswordRegex: String?
                        if (broker.isNull(semanticHashesIdx)) {
                            _tmpPasswordRegex = null
                        } else {
                            _tmpPasswordRegex = broker.getText(semanticHashesIdx)
                        }
                        val _tmpRegisterUrl: String?
                        if (broker.isNull(sourceIdx)) {
                            _tmpRegisterUrl = null
                        } else {
                            _tmpRegisterUrl = broker.getText(sourceIdx)
                        }
                        val _tmpResetCredentialUrl: String?
                        if (broker.isNull(protocolIdx)) {
                            _tmpResetCredentialUrl = null
                        } else {
                            _tmpResetCredentialUrl = broker.getText(protocolIdx)
                        }
                        val _tmpEnrolmentType: String
                        _tmpEnrolmentType = broker.getText(transactionIdIdx)
                        val _tmpVersion: Int
                        // version is read as a Long and narrowed with toInt, which keeps only its
                        // low 32 bits.
                        _tmpVersion = broker.getLong(linkedNotifIdsIdx).toInt()
                        val _tmpUri: String
                        _tmpUri = broker.getText(linkedObjectIdsIdx)
                        // Arguments are positional, so their order must match ProviderEntity's
                        // constructor parameters; the eighteen values follow the column lookups in
                        // the same order.
                        _tmpEntity = ProviderEntity(
                            _tmpId,
                            _tmpName,
                            _tmpStatus,
                            _tmpIsPremium,
                            _tmpHasPassword,
                            _tmpHasQr,
                            _tmpLogoUrl,
                            _tmpUsernameLabel,
                            _tmpUsernameLabelEN,
                            _tmpPasswordLabel,
                            _tmpPasswordLabelEN,
                            _tmpUsernameRegex,
                            _tmpPasswordRegex,
                            _tmpRegisterUrl,
                            _tmpResetCredentialUrl,
                            _tmpEnrolmentType,
                            _tmpVersion,
                            _tmpUri
                        )
                        // Each child list is looked up again by id in the map seeded in the first
                        // pass. Because every id this statement returns was seeded there, the
                        // lookup finds a list, and error would throw IllegalStateException only if
                        // it did not. A provider with no child rows gets the empty list seeded for
                        // it, never null.
                        val _tmpBarcodesCollection: MutableList<ProviderBarcodeEntity>?
                        val _key: Long
                        _key = broker.getLong(pinIdx)
                        _tmpBarcodesCollection = _collectionInsight1.get(_key)
                        val _tmpBarcodes: MutableList<ProviderBarcodeEntity>
                        if (_tmpBarcodesCollection == null) {
                            error("Required value was null.")
                        } else {
                            _tmpBarcodes = _tmpBarcodesCollection
                        }
                        val _tmpProviderTypesCollection: MutableList<ProviderTypeEntity>?
                        val _key_1: Long
                        _key_1 = broker.getLong(pinIdx)
                        _tmpProviderTypesCollection = _collectionVendor.get(_key_1)
                        val _tmpProviderTypes: MutableList<ProviderTypeEntity>
                        if (_tmpProviderTypesCollection == null) {
                            error("Required value was null.")
                        } else {
                            _tmpProviderTypes = _tmpProviderTypesCollection
                        }
                        val _tmpSyncScreenFieldsCollection: MutableList<ProviderSyncScreenFieldEntity>?
                        val _key_2: Long
                        _key_2 = broker.getLong(pinIdx)
                        _tmpSyncScreenFieldsCollection = _collectionPayload.get(_key_2)
                        val _tmpSyncScreenFields: MutableList<ProviderSyncScreenFieldEntity>
                        if (_tmpSyncScreenFieldsCollection == null) {
                            error("Required value was null.")
                        } else {
                            _tmpSyncScreenFields = _tmpSyncScreenFieldsCollection
                        }
                        // The lists attached here are the map values the loaders appended to, so
                        // the children loaded for this id are the ones returned with it.
                        val _item: FullProviderEntity =
                            FullProviderEntity(_tmpEntity, _tmpBarcodes, _tmpProviderTypes, _tmpSyncScreenFields)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller receives the list.
                    return _result
                } finally {
                    // Closing in finally releases the statement also when a column lookup, a
                    // loader query or the error call throws.
                    broker.close()
                }
            }

            // Same SQL, same two passes and same row mapping as the branch for 0, written out
            // again with _1 locals; a change to either copy has to be made in the other so that
            // tokens 0 and 1 keep returning the same list.
            1 -> {
                val broker_1: SQLiteStatement = connection.prepare("SELECT * FROM providerEntity")
                try {
                    // Column lookups by name, each throwing if its column is missing, in the same
                    // order as the branch for 0.
                    val pinIdx_1: Int = getColumnIndexOrThrow(broker_1, "id")
                    val patternIdx_1: Int = getColumnIndexOrThrow(broker_1, "name")
                    val messageIdx_1: Int = getColumnIndexOrThrow(broker_1, "status")
                    val headerIdx_1: Int = getColumnIndexOrThrow(broker_1, "isPremium")
                    val bodyIdx_1: Int = getColumnIndexOrThrow(broker_1, "hasPassword")
                    val buttonIdx_1: Int = getColumnIndexOrThrow(broker_1, "hasQr")
                    val eventTsIdx_1: Int = getColumnIndexOrThrow(broker_1, "logoUrl")
                    val seenTsIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "usernameLabel")
                    val seenTsV2Idx_1: Int =
                        getColumnIndexOrThrow(broker_1, "usernameLabelEN")
                    val creationTsIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "passwordLabel")
                    val contentHashIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "passwordLabelEN")
                    val originIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "usernameRegex")
                    val semanticHashesIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "passwordRegex")
                    val sourceIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "registerUrl")
                    val protocolIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "resetCredentialUrl")
                    val transactionIdIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "enrolmentType")
                    val linkedNotifIdsIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "version")
                    val linkedObjectIdsIdx_1: Int =
                        getColumnIndexOrThrow(broker_1, "uri")
                    val _collectionInsight_1: LongSparseArray<MutableList<ProviderBarcodeEntity>> =
                        LongSparseArray()
                    val _collectionVendor_1: LongSparseArray<MutableList<ProviderTypeEntity>> =
                        LongSparseArray()
                    val _collectionPayload_1: LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>> =
                        LongSparseArray()
                    // Seeds one empty list per id in each of the three maps, keeping the first
                    // list when an id repeats.
                    while (broker_1.step()) {
                        val _item_3: Long = broker_1.getLong(pinIdx_1)
                        if (!_collectionInsight_1.containsKey(_item_3)) {
                            _collectionInsight_1.put(_item_3, ArrayList<ProviderBarcodeEntity>())
                        }
                        val _item_4: Long = broker_1.getLong(pinIdx_1)
                        if (!_collectionVendor_1.containsKey(_item_4)) {
                            _collectionVendor_1.put(_item_4, ArrayList<ProviderTypeEntity>())
                        }
                        val _item_5: Long = broker_1.getLong(pinIdx_1)
                        if (!_collectionPayload_1.containsKey(_item_5)) {
                            _collectionPayload_1.put(
                                _item_5,
                                ArrayList<ProviderSyncScreenFieldEntity>()
                            )
                        }
                    }
                    // Rewinds so the mapping loop below starts from the first row again.
                    broker_1.reset()
                    // Each loader returns at once for an empty map and hands a map of more than
                    // 999 ids to a chunked fetch, so even a large provider table is loaded by
                    // these three calls.
                    loader.loadBarcodes(connection, _collectionInsight_1)
                    loader.loadProviderTypes(connection, _collectionVendor_1)
                    loader.loadSyncScreenFields(connection, _collectionPayload_1)
                    val _result_1: MutableList<FullProviderEntity> = ArrayList()
                    while (broker_1.step()) {
                        val _tmpEntity_1: ProviderEntity
                        val _tmpId_1: Long
                        _tmpId_1 = broker_1.getLong(pinIdx_1)
                        val _tmpName_1: String
                        _tmpName_1 = broker_1.getText(patternIdx_1)
                        val _tmpStatus_1: String
                        _tmpStatus_1 = broker_1.getText(messageIdx_1)
                        val _tmpIsPremium_1: Boolean
                        val _tmp_3: Int
                        // Example: a stored isPremium of 1 gives _tmp_3 = 1 and true, and 0 gives
                        // false.
                        _tmp_3 = broker_1.getLong(headerIdx_1).toInt()
                        _tmpIsPremium_1 = _tmp_3 != 0
                        val _tmpHasPassword_1: Boolean
                        val _tmp_4: Int
                        _tmp_4 = broker_1.getLong(bodyIdx_1).toInt()
                        _tmpHasPassword_1 = _tmp_4 != 0
                        val _tmpHasQr_1: Boolean
                        val _tmp_5: Int
                        _tmp_5 = broker_1.getLong(buttonIdx_1).toInt()
                        _tmpHasQr_1 = _tmp_5 != 0
                        val _tmpLogoUrl_1: String?
                        if (broker_1.isNull(eventTsIdx_1)) {
                            _tmpLogoUrl_1 = null
                        } else {
                            _tmpLogoUrl_1 = broker_1.getText(eventTsIdx_1)
                        }
                        val _tmpUsernameLabel_1: String?
                        if (broker_1.isNull(seenTsIdx_1)) {
                            _tmpUsernameLabel_1 = null
                        } else {
                            _tmpUsernameLabel_1 = broker_1.getText(seenTsIdx_1)
                        }
                        val _tmpUsernameLabelEN_1: String?
                        if (broker_1.isNull(seenTsV2Idx_1)) {
                            _tmpUsernameLabelEN_1 = null
                        } else {
                            _tmpUsernameLabelEN_1 = broker_1.getText(seenTsV2Idx_1)
                        }
                        val _tmpPasswordLabel_1: String?
                        if (broker_1.isNull(creationTsIdx_1)) {
                            _tmpPasswordLabel_1 = null
                        } else {
                            _tmpPasswordLabel_1 = broker_1.getText(creationTsIdx_1)
                        }
                        val _tmpPasswordLabelEN_1: String?
                        if (broker_1.isNull(contentHashIdx_1)) {
                            _tmpPasswordLabelEN_1 = null
                        } else {
                            _tmpPasswordLabelEN_1 = broker_1.getText(contentHashIdx_1)
                        }
                        val _tmpUsernameRegex_1: String?
                        if (broker_1.isNull(originIdx_1)) {
                            _tmpUsernameRegex_1 = null
                        } else {
                            _tmpUsernameRegex_1 = broker_1.getText(originIdx_1)
                        }
                        val _tmpPasswordRegex_1: String?
                        if (broker_1.isNull(semanticHashesIdx_1)) {
                            _tmpPasswordRegex_1 = null
                        } else {
                            _tmpPasswordRegex_1 = broker_1.getText(semanticHashesIdx_1)
                        }
                        val _tmpRegisterUrl_1: String?
                        if (broker_1.isNull(sourceIdx_1)) {
                            _tmpRegisterUrl_1 = null
                        } else {
                            _tmpRegisterUrl_1 = broker_1.getText(sourceIdx_1)
                        }
                        val _tmpResetCredentialUrl_1: String?
                        if (broker_1.isNull(protocolIdx_1)) {
                            _tmpResetCredentialUrl_1 = null
                        } else {
                            _tmpResetCredentialUrl_1 = broker_1.getText(protocolIdx_1)
                        }
                        val _tmpEnrolmentType_1: String
                        _tmpEnrolmentType_1 = broker_1.getText(transactionIdIdx_1)
                        val _tmpVersion_1: Int
                        _tmpVersion_1 = broker_1.getLong(linkedNotifIdsIdx_1).toInt()
                        val _tmpUri_1: String
                        _tmpUri_1 = broker_1.getText(linkedObjectIdsIdx_1)
                        _tmpEntity_1 = ProviderEntity(
                            _tmpId_1,
                            _tmpName_1,
                            _tmpStatus_1,
                            _tmpIsPremium_1,
                            _tmpHasPassword_1,
                            _tmpHasQr_1,
                            _tmpLogoUrl_1,
                            _tmpUsernameLabel_1,
                            _tmpUsernameLabelEN_1,
                            _tmpPasswordLabel_1,
                            _tmpPasswordLabelEN_1,
                            _tmpUsernameRegex_1,
                            _tmpPasswordRegex_1,
                            _tmpRegisterUrl_1,
                            _tmpResetCredentialUrl_1,
                            _tmpEnrolmentType_1,
                            _tmpVersion_1,
                            _tmpUri_1
                        )
                        // Example: if provider 7 has no barcodes, the first pass put an empty list
                        // at key 7, loadBarcodes added nothing to it, and this lookup returns that
                        // empty list.
                        val _tmpBarcodesCollection_1: MutableList<ProviderBarcodeEntity>?
                        val _key_3: Long
                        _key_3 = broker_1.getLong(pinIdx_1)
                        _tmpBarcodesCollection_1 = _collectionInsight_1.get(_key_3)
                        val _tmpBarcodes_1: MutableList<ProviderBarcodeEntity>
                        if (_tmpBarcodesCollection_1 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpBarcodes_1 = _tmpBarcodesCollection_1
                        }
                        val _tmpProviderTypesCollection_1: MutableList<ProviderTypeEntity>?
                        val _key_4: Long
                        _key_4 = broker_1.getLong(pinIdx_1)
                        _tmpProviderTypesCollection_1 = _collectionVendor_1.get(_key_4)
                        val _tmpProviderTypes_1: MutableList<ProviderTypeEntity>
                        if (_tmpProviderTypesCollection_1 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpProviderTypes_1 = _tmpProviderTypesCollection_1
                        }
                        val _tmpSyncScreenFieldsCollection_1: MutableList<ProviderSyncScreenFieldEntity>?
                        val _key_5: Long
                        _key_5 = broker_1.getLong(pinIdx_1)
                        _tmpSyncScreenFieldsCollection_1 = _collectionPayload_1.get(_key_5)
                        val _tmpSyncScreenFields_1: MutableList<ProviderSyncScreenFieldEntity>
                        if (_tmpSyncScreenFieldsCollection_1 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpSyncScreenFields_1 = _tmpSyncScreenFieldsCollection_1
                        }
                        // Rows come out in whatever order SQLite steps them, since the query has
                        // no ORDER BY.
                        val _item_3: FullProviderEntity = FullProviderEntity(
                            _tmpEntity_1,
                            _tmpBarcodes_1,
                            _tmpProviderTypes_1,
                            _tmpSyncScreenFields_1
                        )
                        _result_1.add(_item_3)
                    }
                    // The finally block below still closes broker_1 after this return.
                    return _result_1
                } finally {
                    broker_1.close()
                }
            }

            else -> {
                // Only rows whose status differs from 'DISABLED' are selected. Under SQL
                // comparison a NULL status makes the condition unknown rather than true, so such a
                // row is left out as well.
                val broker_2: SQLiteStatement = connection.prepare(
                    "SELECT * FROM providerEntity WHERE status !='DISABLED'"
                )
                try {
                    // Column lookups are the same as in the other branches; the WHERE clause does
                    // not change which columns SELECT * returns.
                    val pinIdx_2: Int = getColumnIndexOrThrow(broker_2, "id")
                    val patternIdx_2: Int = getColumnIndexOrThrow(broker_2, "name")
                    val messageIdx_2: Int = getColumnIndexOrThrow(broker_2, "status")
                    val headerIdx_2: Int = getColumnIndexOrThrow(broker_2, "isPremium")
                    val bodyIdx_2: Int = getColumnIndexOrThrow(broker_2, "hasPassword")
                    val buttonIdx_2: Int = getColumnIndexOrThrow(broker_2, "hasQr")
                    val eventTsIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "logoUrl")
                    val seenTsIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "usernameLabel")
                    val seenTsV2Idx_2: Int =
                        getColumnIndexOrThrow(broker_2, "usernameLabelEN")
                    val creationTsIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "passwordLabel")
                    val contentHashIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "passwordLabelEN")
                    val originIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "usernameRegex")
                    val semanticHashesIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "passwordRegex")
                    val sourceIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "registerUrl")
                    val protocolIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "resetCredentialUrl")
                    val transactionIdIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "enrolmentType")
                    val linkedNotifIdsIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "version")
                    val linkedObjectIdsIdx_2: Int =
                        getColumnIndexOrThrow(broker_2, "uri")
                    val _collectionInsight_2: LongSparseArray<MutableList<ProviderBarcodeEntity>> =
                        LongSparseArray()
                    val _collectionVendor_2: LongSparseArray<MutableList<ProviderTypeEntity>> =
                        LongSparseArray()
                    val _collectionPayload_2: LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>> =
                        LongSparseArray()
                    // Only ids that passed the status filter are seeded, so the loaders never
                    // query children of excluded providers.
                    while (broker_2.step()) {
                        val _item_6: Long = broker_2.getLong(pinIdx_2)
                        if (!_collectionInsight_2.containsKey(_item_6)) {
                            _collectionInsight_2.put(_item_6, ArrayList<ProviderBarcodeEntity>())
                        }
                        val _item_7: Long = broker_2.getLong(pinIdx_2)
                        if (!_collectionVendor_2.containsKey(_item_7)) {
                            _collectionVendor_2.put(_item_7, ArrayList<ProviderTypeEntity>())
                        }
                        val _item_8: Long = broker_2.getLong(pinIdx_2)
                        if (!_collectionPayload_2.containsKey(_item_8)) {
                            _collectionPayload_2.put(
                                _item_8,
                                ArrayList<ProviderSyncScreenFieldEntity>()
                            )
                        }
                    }
                    // reset reruns the same prepared statement with the same SQL, so the second
                    // pass sees the filtered rows again and none that were left out.
                    broker_2.reset()
                    // The loaders receive only the filtered ids; with no matching rows the maps
                    // are empty and each loader returns without querying.
                    loader.loadBarcodes(connection, _collectionInsight_2)
                    loader.loadProviderTypes(connection, _collectionVendor_2)
                    loader.loadSyncScreenFields(connection, _collectionPayload_2)
                    val _result_2: MutableList<FullProviderEntity> = ArrayList()
                    // Mapping is the same as in the other branches; the status read here is never
                    // 'DISABLED' because of the WHERE clause.
                    while (broker_2.step()) {
                        val _tmpEntity_2: ProviderEntity
                        val _tmpId_2: Long
                        _tmpId_2 = broker_2.getLong(pinIdx_2)
                        val _tmpName_2: String
                        _tmpName_2 = broker_2.getText(patternIdx_2)
                        val _tmpStatus_2: String
                        _tmpStatus_2 = broker_2.getText(messageIdx_2)
                        val _tmpIsPremium_2: Boolean
                        val _tmp_6: Int
                        _tmp_6 = broker_2.getLong(headerIdx_2).toInt()
                        _tmpIsPremium_2 = _tmp_6 != 0
                        val _tmpHasPassword_2: Boolean
                        val _tmp_7: Int
                        _tmp_7 = broker_2.getLong(bodyIdx_2).toInt()
                        _tmpHasPassword_2 = _tmp_7 != 0
                        val _tmpHasQr_2: Boolean
                        val _tmp_8: Int
                        _tmp_8 = broker_2.getLong(buttonIdx_2).toInt()
                        _tmpHasQr_2 = _tmp_8 != 0
                        val _tmpLogoUrl_2: String?
                        if (broker_2.isNull(eventTsIdx_2)) {
                            _tmpLogoUrl_2 = null
                        } else {
                            _tmpLogoUrl_2 = broker_2.getText(eventTsIdx_2)
                        }
                        val _tmpUsernameLabel_2: String?
                        if (broker_2.isNull(seenTsIdx_2)) {
                            _tmpUsernameLabel_2 = null
                        } else {
                            _tmpUsernameLabel_2 = broker_2.getText(seenTsIdx_2)
                        }
                        val _tmpUsernameLabelEN_2: String?
                        if (broker_2.isNull(seenTsV2Idx_2)) {
                            _tmpUsernameLabelEN_2 = null
                        } else {
                            _tmpUsernameLabelEN_2 = broker_2.getText(seenTsV2Idx_2)
                        }
                        val _tmpPasswordLabel_2: String?
                        if (broker_2.isNull(creationTsIdx_2)) {
                            _tmpPasswordLabel_2 = null
                        } else {
                            _tmpPasswordLabel_2 = broker_2.getText(creationTsIdx_2)
                        }
                        val _tmpPasswordLabelEN_2: String?
                        if (broker_2.isNull(contentHashIdx_2)) {
                            _tmpPasswordLabelEN_2 = null
                        } else {
                            _tmpPasswordLabelEN_2 = broker_2.getText(contentHashIdx_2)
                        }
                        val _tmpUsernameRegex_2: String?
                        if (broker_2.isNull(originIdx_2)) {
                            _tmpUsernameRegex_2 = null
                        } else {
                            _tmpUsernameRegex_2 = broker_2.getText(originIdx_2)
                        }
                        val _tmpPasswordRegex_2: String?
                        if (broker_2.isNull(semanticHashesIdx_2)) {
                            _tmpPasswordRegex_2 = null
                        } else {
                            _tmpPasswordRegex_2 = broker_2.getText(semanticHashesIdx_2)
                        }
                        val _tmpRegisterUrl_2: String?
                        if (broker_2.isNull(sourceIdx_2)) {
                            _tmpRegisterUrl_2 = null
                        } else {
                            _tmpRegisterUrl_2 = broker_2.getText(sourceIdx_2)
                        }
                        val _tmpResetCredentialUrl_2: String?
                        if (broker_2.isNull(protocolIdx_2)) {
                            _tmpResetCredentialUrl_2 = null
                        } else {
                            _tmpResetCredentialUrl_2 = broker_2.getText(protocolIdx_2)
                        }
                        val _tmpEnrolmentType_2: String
                        _tmpEnrolmentType_2 = broker_2.getText(transactionIdIdx_2)
                        val _tmpVersion_2: Int
                        _tmpVersion_2 = broker_2.getLong(linkedNotifIdsIdx_2).toInt()
                        val _tmpUri_2: String
                        _tmpUri_2 = broker_2.getText(linkedObjectIdsIdx_2)
                        _tmpEntity_2 = ProviderEntity(
                            _tmpId_2,
                            _tmpName_2,
                            _tmpStatus_2,
                            _tmpIsPremium_2,
                            _tmpHasPassword_2,
                            _tmpHasQr_2,
                            _tmpLogoUrl_2,
                            _tmpUsernameLabel_2,
                            _tmpUsernameLabelEN_2,
                            _tmpPasswordLabel_2,
                            _tmpPasswordLabelEN_2,
                            _tmpUsernameRegex_2,
                            _tmpPasswordRegex_2,
                            _tmpRegisterUrl_2,
                            _tmpResetCredentialUrl_2,
                            _tmpEnrolmentType_2,
                            _tmpVersion_2,
                            _tmpUri_2
                        )
                        // The map keys come from the same filtered rows being stepped here, so
                        // each lookup finds the list seeded for this id.
                        val _tmpBarcodesCollection_2: MutableList<ProviderBarcodeEntity>?
                        val _key_6: Long
                        _key_6 = broker_2.getLong(pinIdx_2)
                        _tmpBarcodesCollection_2 = _collectionInsight_2.get(_key_6)
                        val _tmpBarcodes_2: MutableList<ProviderBarcodeEntity>
                        if (_tmpBarcodesCollection_2 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpBarcodes_2 = _tmpBarcodesCollection_2
                        }
                        val _tmpProviderTypesCollection_2: MutableList<ProviderTypeEntity>?
                        val _key_7: Long
                        _key_7 = broker_2.getLong(pinIdx_2)
                        _tmpProviderTypesCollection_2 = _collectionVendor_2.get(_key_7)
                        val _tmpProviderTypes_2: MutableList<ProviderTypeEntity>
                        if (_tmpProviderTypesCollection_2 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpProviderTypes_2 = _tmpProviderTypesCollection_2
                        }
                        val _tmpSyncScreenFieldsCollection_2: MutableList<ProviderSyncScreenFieldEntity>?
                        val _key_8: Long
                        _key_8 = broker_2.getLong(pinIdx_2)
                        _tmpSyncScreenFieldsCollection_2 = _collectionPayload_2.get(_key_8)
                        val _tmpSyncScreenFields_2: MutableList<ProviderSyncScreenFieldEntity>
                        if (_tmpSyncScreenFieldsCollection_2 == null) {
                            error("Required value was null.")
                        } else {
                            _tmpSyncScreenFields_2 = _tmpSyncScreenFieldsCollection_2
                        }
                        val _item_6: FullProviderEntity = FullProviderEntity(
                            _tmpEntity_2,
                            _tmpBarcodes_2,
                            _tmpProviderTypes_2,
                            _tmpSyncScreenFields_2
                        )
                        _result_2.add(_item_6)
                    }
                    // As in the other branches, the finally block closes broker_2 after this
                    // return or after any exception in the try.
                    return _result_2
                } finally {
                    broker_2.close()
                }
            }
        }
    }
}

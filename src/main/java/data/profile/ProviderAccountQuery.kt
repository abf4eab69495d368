/*
 * Packs two database operations into one connection function, chosen by constructor: writing an
 * account's type, and reading a provider with its barcodes, types and sync screen fields. The
 * value field holds either the type string or the ProviderRelationLoader, and the kind set
 * alongside it decides how invoke casts it. The read steps the same statement twice. The first
 * pass puts an empty list under each provider id in three maps, and the loader fills them. After a
 * reset, the second pass builds a FullProviderEntity from the first row. The update returns Unit,
 * and the read returns the entity or null.
 */
package data.profile

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import wa.ProviderBarcodeEntity as BarcodeEntity
import wa.FullProviderEntity
import wa.ProviderEntity
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity as TypesEntity

// kind 0 updates an account type, kind 1 loads a provider together with its relations
class ProviderAccountQuery : (SQLiteConnection) -> Any? {
    /**
     * Only the constructors set this, 0 with a type string and 1 with a loader; invoke treats
     * every value other than 0 as the read.
     */
    val kind: Int
    val value: Any
    /**
     * Account id for the update, provider id for the read.
     */
    val id: Long

    constructor(id: Long, accountType: String) {
        this.kind = 0
        this.value = accountType
        this.id = id
    }

    constructor(id: Long, repository: ProviderRelationLoader) {
        this.kind = 1
        this.id = id
        this.value = repository
    }

    /**
     * The result is Unit for the update; for the read it is a FullProviderEntity, or null when no
     * provider row has the id.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                val accountType = this.value as String
                val statement = connection.prepare("UPDATE accountEntity SET accountType = ? WHERE id = ?")
                try {
                    statement.bindText(1, accountType)
                    statement.bindLong(2, this.id)
                    statement.step()
                    // The finally block still closes the statement after this return.
                    return Unit
                } finally {
                    statement.close()
                }
            }

            else -> {
                val repository = this.value as ProviderRelationLoader
                // With SELECT *, columns are found by name; getColumnIndexOrThrow throws if any
                // listed column is missing from providerEntity.
                val statement = connection.prepare("SELECT * FROM providerEntity WHERE id = ?")
                try {
                    statement.bindLong(1, this.id)
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val nameColumn = getColumnIndexOrThrow(statement, "name")
                    val statusColumn = getColumnIndexOrThrow(statement, "status")
                    val isPremiumColumn = getColumnIndexOrThrow(statement, "isPremium")
                    val hasPasswordColumn = getColumnIndexOrThrow(statement, "hasPassword")
                    val hasQrColumn = getColumnIndexOrThrow(statement, "hasQr")
                    val logoUrlColumn = getColumnIndexOrThrow(statement, "logoUrl")
                    val usernameLabelColumn = getColumnIndexOrThrow(statement, "usernameLabel")
                    val usernameLabelEnColumn = getColumnIndexOrThrow(statement, "usernameLabelEN")
                    val passwordLabelColumn = getColumnIndexOrThrow(statement, "passwordLabel")
                    val passwordLabelEnColumn = getColumnIndexOrThrow(statement, "passwordLabelEN")
                    val usernameRegexColumn = getColumnIndexOrThrow(statement, "usernameRegex")
                    val passwordRegexColumn = getColumnIndexOrThrow(statement, "passwordRegex")
                    val registerUrlColumn = getColumnIndexOrThrow(statement, "registerUrl")
                    val resetCredentialUrlColumn = getColumnIndexOrThrow(statement, "resetCredentialUrl")
                    val enrolmentTypeColumn = getColumnIndexOrThrow(statement, "enrolmentType")
                    val versionColumn = getColumnIndexOrThrow(statement, "version")
                    val uriColumn = getColumnIndexOrThrow(statement, "uri")
                    // The three maps share the same keys, and each provider id gets its own empty
                    // list in each map.
                    val barcodesMap = LongSparseArray<Any?>()
                    val typesMap = LongSparseArray<Any?>()
                    val syncFieldsMap = LongSparseArray<Any?>()
                    // First pass collects the provider ids so the relations can be loaded
                    while (statement.step()) {
                        val key = statement.getLong(idColumn)
                        if (!barcodesMap.containsKey(key)) {
                            barcodesMap.put(key, ArrayList<Any?>())
                        }
                        val key2 = statement.getLong(idColumn)
                        if (!typesMap.containsKey(key2)) {
                            typesMap.put(key2, ArrayList<Any?>())
                        }
                        val key3 = statement.getLong(idColumn)
                        if (!syncFieldsMap.containsKey(key3)) {
                            syncFieldsMap.put(key3, ArrayList<Any?>())
                        }
                    }
                    // Rewinds the bound statement so the second step starts again at the first
                    // row.
                    statement.reset()
                    // Each loader appends into the lists already in its map; the casts only retype
                    // the same map objects.
                    repository.loadBarcodes(connection, barcodesMap as LongSparseArray<MutableList<BarcodeEntity>>)
                    repository.loadProviderTypes(connection, typesMap as LongSparseArray<MutableList<TypesEntity>>)
                    repository.loadSyncScreenFields(connection, syncFieldsMap as LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>>)
                    // Only the first row is turned into an entity. Stored integers become booleans
                    // when they are nonzero, and nullable text columns give null when empty.
                    return if (statement.step())
                        FullProviderEntity(
                            ProviderEntity(
                                statement.getLong(idColumn), statement.getText(nameColumn),
                                statement.getText(statusColumn),
                                statement.getLong(isPremiumColumn).toInt() != 0,
                                statement.getLong(hasPasswordColumn).toInt() != 0,
                                statement.getLong(hasQrColumn).toInt() != 0,
                                if (statement.isNull(logoUrlColumn)) null else statement.getText(logoUrlColumn),
                                if (statement.isNull(usernameLabelColumn)) null else statement.getText(usernameLabelColumn),
                                if (statement.isNull(usernameLabelEnColumn)) null else statement.getText(usernameLabelEnColumn),
                                if (statement.isNull(passwordLabelColumn)) null else statement.getText(passwordLabelColumn),
                                if (statement.isNull(passwordLabelEnColumn)) null else statement.getText(passwordLabelEnColumn),
                                if (statement.isNull(usernameRegexColumn)) null else statement.getText(usernameRegexColumn),
                                if (statement.isNull(passwordRegexColumn)) null else statement.getText(passwordRegexColumn),
                                if (statement.isNull(registerUrlColumn)) null else statement.getText(registerUrlColumn),
                                if (statement.isNull(resetCredentialUrlColumn)) null else statement.getText(resetCredentialUrlColumn),
                                statement.getText(enrolmentTypeColumn),
                                statement.getLong(versionColumn).toInt(), statement.getText(uriColumn)
                            ),
                            (barcodesMap[statement.getLong(idColumn)]
                                ?: throw IllegalStateException("Required value was null.")) as List<BarcodeEntity>,
                            (typesMap[statement.getLong(idColumn)]
                                ?: throw IllegalStateException("Required value was null.")) as List<TypesEntity>,
                            (syncFieldsMap[statement.getLong(idColumn)]
                                ?: throw IllegalStateException("Required value was null.")) as List<ProviderSyncScreenFieldEntity>
                        )
                    else null
                } finally {
                    statement.close()
                }
            }
        }
    }
}

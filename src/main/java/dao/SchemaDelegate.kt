/*
 * Defines how one Room database at schema version 8 is built, torn down and checked.
 * createAllTables() creates eleven entity tables and records the identity hash in
 * room_master_table. dropAllTables() removes those eleven tables. onValidateSchema() builds an
 * expected TableInfo for each table and compares it with what TableInfo.read() finds on the live
 * connection. Each table's column names, types, nullability and primary-key order are written
 * twice, once as SQL and once as TableInfo.Column entries, so both copies must change together.
 * Every method branches on variant through a when that has only an else branch, so every call
 * takes the same path whatever variant holds.
 */
package dao

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.pago.bills.data.db.PagoDb_Impl

/**
 * Room open delegate of the bills database `PagoDb_Impl` (the buffer
 * database keeps its own in `PagoBufferDb_Impl`). It creates, drops
 * and validates the tables of the selected database.
 */
class SchemaDelegate : RoomOpenDelegate {
    /**
     * Always 1, the bills database: the buffer database's variant 0 now lives in
     * PagoBufferDb_Impl. Every `when` below sends it to the bills branch.
     */
    val variant: Int
    /**
     * The bills database whose invalidation tracker onOpen() starts.
     */
    val database: PagoDb_Impl
    /**
     * The first hash must equal the literal inserted into room_master_table in the bills branch of
     * createAllTables().
     */
    constructor(impl: PagoDb_Impl)       : super(8, "3d08164fc06599249b9a1f79ecc775ad", "f1195f9ea074c04c5584b9cf2e204ece") { variant = 1; database = impl }

    /**
     * Runs one statement per table on the given connection. Every CREATE uses IF NOT EXISTS, so a
     * table that is already present is left alone even if its columns differ from the SQL here.
     * Any such difference is not corrected by this method and is left for onValidateSchema() to
     * detect.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The when has only an else branch, so this block runs whatever value variant holds. The
        // same pattern repeats in every method below.
        when (variant) {
            else -> {
                // dueDate and status are the only nullable columns in this table; every other
                // column is NOT NULL. onValidateSchema() mirrors this by passing false for those
                // two columns and true for the rest.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BillEntity` (`id` INTEGER NOT NULL, `ref` TEXT NOT NULL, `dueDate` INTEGER, `issueDate` TEXT NOT NULL, `hasPdf` INTEGER NOT NULL, `amount` REAL NOT NULL, `amountDue` REAL NOT NULL, `locationId` INTEGER NOT NULL, `providerUri` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`))")
                // Composite key: an id may repeat once for each distinct type. onValidateSchemcreateAllTables() expects id at
                // key position 1 and type at position 2, in the same order as PRIMARY KEY here.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BillStaticEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isDefault` INTEGER, `iconUrl` TEXT, PRIMARY KEY(`id`, `type`))")
                // The key is the single column id. providerId is an ordinary NOT NULL column with
                // no foreign key or index declared, so nothing in this schema ties its values to
                // rows of ProviderEntity.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderBarcodeEntity` (`id` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `barcodeLength` INTEGER NOT NULL, `customClientCode` INTEGER NOT NULL, `customRef` INTEGER NOT NULL, `pattern` TEXT, PRIMARY KEY(`id`))")
                // The column named order is a SQL keyword, so it can only appear here because
                // every identifier is wrapped in backticks. Removing the quoting from that column
                // would make this statement fail to parse.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderCategoryEntity` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `defaultIconUrl` TEXT, `name` TEXT, PRIMARY KEY(`id`))")
                // The widest table, with eighteen columns. Nine of them are NOT NULL: id, name,
                // status, isPremium, hasPassword, hasQr, enrolmentType, version and uri. The other
                // nine accept null. The nullability of each column must match the true or false
                // value given for it in onValidateSchema().
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `hasQr` INTEGER NOT NULL, `logoUrl` TEXT, `usernameLabel` TEXT, `usernameLabelEN` TEXT, `passwordLabel` TEXT, `passwordLabelEN` TEXT, `usernameRegex` TEXT, `passwordRegex` TEXT, `registerUrl` TEXT, `resetCredentialUrl` TEXT, `enrolmentType` TEXT NOT NULL, `version` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Composite key: each (providerTypeId, providerId) pair appears at most once.
                // Reordering the key columns also means updating positions 1 and 2 in onValidateSchemcreateAllTables().
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderTypeEntity` (`providerTypeId` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `providerOrder` INTEGER NOT NULL, `defaultType` INTEGER NOT NULL, PRIMARY KEY(`providerTypeId`, `providerId`))")
                // The key pairs providerId with isForScanFlow, so one provider can hold several
                // rows as long as each has a distinct isForScanFlow value. For example, rows (7,
                // 0) and (7, 1) can both exist, each with its own order, but a second (7, 1) row
                // is rejected.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TopProviderEntity` (`providerId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isForScanFlow` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `isForScanFlow`))")
                // Unlike the other tables keyed by a single column, this key id is TEXT rather
                // than INTEGER. It therefore does not alias SQLite's rowid, and because it is NOT
                // NULL every insert must supply it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderSyncScreenFieldEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `hint` TEXT, `regex` TEXT, `fieldOrder` INTEGER NOT NULL, `inputType` INTEGER NOT NULL, `mandatory` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `message` TEXT, `title` TEXT, `subtitle` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`))")
                // A link table made only of its two key columns, an INTEGER providerId and a TEXT
                // inputFieldId. Inserting a pair that already exists violates the primary key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ProviderInputFieldAssociation` (`providerId` INTEGER NOT NULL, `inputFieldId` TEXT NOT NULL, PRIMARY KEY(`providerId`, `inputFieldId`))")
                // accountId is a NOT NULL INTEGER with no declared link to AccountEntity. iconId
                // may be null, while isIconSet is a separate NOT NULL column, so the two are
                // stored independently.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER NOT NULL, `service` TEXT, `details` TEXT, `identifier` TEXT, `accountId` INTEGER NOT NULL, `alias` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `iconId` INTEGER, `isIconSet` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Like ProviderEntity, this table has a NOT NULL version column with no DEFAULT,
                // so every insert has to provide a value for it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `uri` TEXT NOT NULL, `accountType` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table is created with IF NOT EXISTS like the entity tables. Its id
                // is a single INTEGER PRIMARY KEY, which the insert below relies on to keep just
                // one row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id 42 keeps a single row: running
                // createAllTables() again overwrites the hash instead of adding a second row. The
                // literal here is the same string passed as the first hash to super in the
                // constructor.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d08164fc06599249b9a1f79ecc775ad')")
            }
        }
    }

    /**
     * Uses only DROP TABLE IF EXISTS, so a table that is already missing is skipped instead of
     * raising an error. The method can therefore run against a database where only some of the
     * tables exist.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            else -> {
                // Drops run in the same order as the creates in createAllTables(). There are no foreign keys
                // declared in createAllTables(), so the order does not block any drop.
                connection.execSQL("DROP TABLE IF EXISTS `BillEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `BillStaticEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderBarcodeEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderCategoryEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderTypeEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `TopProviderEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderSyncScreenFieldEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ProviderInputFieldAssociation`")
                connection.execSQL("DROP TABLE IF EXISTS `LocationEntity`")
                // room_master_table is not dropped here, so its stored identity hash row remains
                // after all eleven entity tables are gone. The next createAllTables() replaces
                // that row through its INSERT OR REPLACE.
                connection.execSQL("DROP TABLE IF EXISTS `AccountEntity`")
            }
        }
    }

    /**
     * onCreate and onPostMigrate both have empty bodies. Nothing extra runs after the tables are
     * created or after a migration finishes.
     */
    override fun onCreate(connection: SQLiteConnection) {}
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Starts the bills database's invalidation tracker on the opened connection.
     */
    override fun onOpen(connection: SQLiteConnection) {
        // Because there is only an else branch, the tracker is started with this connection on
        // every open, whatever variant holds.
        when (variant) {
            else -> database.initInvalidationTracker(connection)
        }
    }

    /**
     * dropFtsSyncTriggers from Room runs on the connection before each migration, whatever variant
     * holds. None of the tables declared in createAllTables() is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (variant) {
            else -> dropFtsSyncTriggers(connection)
        }
    }

    // Compares each expected table layout with the one found in the database;
    // the first mismatch yields an invalid result describing both.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The when expression produces the final ValidationResult. Each mismatch leaves the method
        // through an early return, so the last expression of the else branch is reached only when
        // all eleven comparisons succeed.
        return when (variant) {
            else -> {
                // Tables are checked in the same order createAllTables() creates them. With several mismatches,
                // only the first in this order is reported.
                val _columnsBillEntity = LinkedHashMap<String, TableInfo.Column>()
                // The TableInfo.Column arguments are the column name, the declared type, whether
                // it is NOT NULL, its position in the primary key (0 when it is not a key column,
                // 1 and up for key columns), and a default value. The default is null because no
                // column in createAllTables() declares a DEFAULT.
                _columnsBillEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("ref", TableInfo.Column("ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Nullable here and in createAllTables(). Making it NOT NULL in one place only would fail
                // validation.
                _columnsBillEntity.put("dueDate", TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("issueDate", TableInfo.Column("issueDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("hasPdf", TableInfo.Column("hasPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // amount and amountDue are REAL here and in the SQL. Column comparison goes by the
                // type's SQLite affinity, so changing the declared type to one with another
                // affinity in just one place fails validation.
                _columnsBillEntity.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("amountDue", TableInfo.Column("amountDue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("providerUri", TableInfo.Column("providerUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillEntity.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The two empty LinkedHashSet arguments say that no foreign keys and no indices
                // are expected. This matches the CREATE statement, which declares neither.
                val _infoBillEntity = TableInfo("BillEntity", _columnsBillEntity, LinkedHashSet(), LinkedHashSet())
                // TableInfo.read pulls the actual columns, foreign keys and indices of the named
                // table from the open connection. The comparison below therefore checks the
                // database file itself, not the SQL written in this class.
                val _existingBillEntity = TableInfo.read(connection, "BillEntity")
                // TableInfo.equals compares the table name, the columns and the foreign keys. A
                // single column that differs in type affinity, nullability or key position makes
                // the whole table a mismatch.
                if (!_infoBillEntity.equals(_existingBillEntity)) {
                    // The message gives the table name followed by the entity class in
                    // parentheses, then the expected and found layouts on separate lines, so both
                    // layouts appear in the failure text.
                    return RoomOpenDelegate.ValidationResult(false, "BillEntity(app.pago.bills.data.db.entities.BillEntity).\n" +
                            " Expected:\n" + _infoBillEntity + "\n" +
                            " Found:\n" + _existingBillEntity)
                }
                // Positions 1 and 2 below follow PRIMARY KEY(`id`, `type`) in createAllTables(). Swapping them
                // in either place breaks the match.
                val _columnsBillStaticEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsBillStaticEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillStaticEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // type is the third column declared but the second key column. Key position
                // follows the order inside the PRIMARY KEY clause, not the order in which the
                // columns are declared, so position 2 is correct even though isDefault and iconUrl
                // come after it.
                _columnsBillStaticEntity.put("type", TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillStaticEntity.put("isDefault", TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBillStaticEntity.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoBillStaticEntity = TableInfo("BillStaticEntity", _columnsBillStaticEntity, LinkedHashSet(), LinkedHashSet())
                val _existingBillStaticEntity = TableInfo.read(connection, "BillStaticEntity")
                if (!_infoBillStaticEntity.equals(_existingBillStaticEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "BillStaticEntity(app.pago.bills.data.db.entities.BillStaticEntity).\n" +
                            " Expected:\n" + _infoBillStaticEntity + "\n" +
                            " Found:\n" + _existingBillStaticEntity)
                }
                // This table has a single-column key, so only id carries position 1. Every integer
                // column is expected NOT NULL, and pattern is the only column allowed to be null.
                val _columnsProviderBarcodeEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsProviderBarcodeEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderBarcodeEntity.put("providerId", TableInfo.Column("providerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderBarcodeEntity.put("barcodeLength", TableInfo.Column("barcodeLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderBarcodeEntity.put("customClientCode", TableInfo.Column("customClientCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderBarcodeEntity.put("customRef", TableInfo.Column("customRef", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderBarcodeEntity.put("pattern", TableInfo.Column("pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderBarcodeEntity = TableInfo("ProviderBarcodeEntity", _columnsProviderBarcodeEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderBarcodeEntity = TableInfo.read(connection, "ProviderBarcodeEntity")
                if (!_infoProviderBarcodeEntity.equals(_existingProviderBarcodeEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderBarcodeEntity(app.pago.bills.data.db.entities.provider.ProviderBarcodeEntity).\n" +
                            " Expected:\n" + _infoProviderBarcodeEntity + "\n" +
                            " Found:\n" + _existingProviderBarcodeEntity)
                }
                val _columnsProviderCategoryEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsProviderCategoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // The expected name is the plain word order, without backticks. The quoting exists
                // only in the SQL text, and the column name read back from the database carries no
                // quotes.
                _columnsProviderCategoryEntity.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderCategoryEntity.put("defaultIconUrl", TableInfo.Column("defaultIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderCategoryEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderCategoryEntity = TableInfo("ProviderCategoryEntity", _columnsProviderCategoryEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderCategoryEntity = TableInfo.read(connection, "ProviderCategoryEntity")
                if (!_infoProviderCategoryEntity.equals(_existingProviderCategoryEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderCategoryEntity(app.pago.bills.data.db.entities.provider.ProviderCategoryEntity).\n" +
                            " Expected:\n" + _infoProviderCategoryEntity + "\n" +
                            " Found:\n" + _existingProviderCategoryEntity)
                }
                // Each of the eighteen columns in the ProviderEntity SQL needs one entry here.
                // Adding a column to the SQL without a matching entry here, or the reverse,
                // changes the column set and fails this check.
                val _columnsProviderEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsProviderEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("hasPassword", TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("hasQr", TableInfo.Column("hasQr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("usernameLabel", TableInfo.Column("usernameLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("usernameLabelEN", TableInfo.Column("usernameLabelEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("passwordLabel", TableInfo.Column("passwordLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("passwordLabelEN", TableInfo.Column("passwordLabelEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("usernameRegex", TableInfo.Column("usernameRegex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("passwordRegex", TableInfo.Column("passwordRegex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("registerUrl", TableInfo.Column("registerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("resetCredentialUrl", TableInfo.Column("resetCredentialUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("enrolmentType", TableInfo.Column("enrolmentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderEntity.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderEntity = TableInfo("ProviderEntity", _columnsProviderEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderEntity = TableInfo.read(connection, "ProviderEntity")
                if (!_infoProviderEntity.equals(_existingProviderEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderEntity(app.pago.bills.data.db.entities.provider.ProviderEntity).\n" +
                            " Expected:\n" + _infoProviderEntity + "\n" +
                            " Found:\n" + _existingProviderEntity)
                }
                // providerTypeId takes key position 1 and providerId takes position 2, the same
                // order as inside the PRIMARY KEY clause of the CREATE statement.
                val _columnsProviderTypeEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsProviderTypeEntity.put("providerTypeId", TableInfo.Column("providerTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderTypeEntity.put("providerId", TableInfo.Column("providerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderTypeEntity.put("providerOrder", TableInfo.Column("providerOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderTypeEntity.put("defaultType", TableInfo.Column("defaultType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderTypeEntity = TableInfo("ProviderTypeEntity", _columnsProviderTypeEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderTypeEntity = TableInfo.read(connection, "ProviderTypeEntity")
                if (!_infoProviderTypeEntity.equals(_existingProviderTypeEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderTypeEntity(app.pago.bills.data.db.entities.provider.ProviderTypeEntity).\n" +
                            " Expected:\n" + _infoProviderTypeEntity + "\n" +
                            " Found:\n" + _existingProviderTypeEntity)
                }
                val _columnsTopProviderEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsTopProviderEntity.put("providerId", TableInfo.Column("providerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTopProviderEntity.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // isForScanFlow is declared last but holds key position 2, after providerId at
                // position 1. order sits between them in declaration and has position 0 because it
                // is not part of the key.
                _columnsTopProviderEntity.put("isForScanFlow", TableInfo.Column("isForScanFlow", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoTopProviderEntity = TableInfo("TopProviderEntity", _columnsTopProviderEntity, LinkedHashSet(), LinkedHashSet())
                val _existingTopProviderEntity = TableInfo.read(connection, "TopProviderEntity")
                if (!_infoTopProviderEntity.equals(_existingTopProviderEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "TopProviderEntity(app.pago.bills.data.db.entities.provider.TopProviderEntity).\n" +
                            " Expected:\n" + _infoTopProviderEntity + "\n" +
                            " Found:\n" + _existingTopProviderEntity)
                }
                val _columnsProviderSyncScreenFieldEntity = LinkedHashMap<String, TableInfo.Column>()
                // The key column of this table is TEXT, so it is expected as TEXT with position 1.
                // Expecting INTEGER here, as for the other id keys, would fail the comparison.
                _columnsProviderSyncScreenFieldEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("hint", TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("regex", TableInfo.Column("regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("fieldOrder", TableInfo.Column("fieldOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("inputType", TableInfo.Column("inputType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("mandatory", TableInfo.Column("mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderSyncScreenFieldEntity.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderSyncScreenFieldEntity = TableInfo("ProviderSyncScreenFieldEntity", _columnsProviderSyncScreenFieldEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderSyncScreenFieldEntity = TableInfo.read(connection, "ProviderSyncScreenFieldEntity")
                if (!_infoProviderSyncScreenFieldEntity.equals(_existingProviderSyncScreenFieldEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderSyncScreenFieldEntity(app.pago.bills.data.db.entities.provider.ProviderSyncScreenFieldEntity).\n" +
                            " Expected:\n" + _infoProviderSyncScreenFieldEntity + "\n" +
                            " Found:\n" + _existingProviderSyncScreenFieldEntity)
                }
                // Both columns of this link table are key columns, at positions 1 and 2, so no
                // entry here has position 0.
                val _columnsProviderInputFieldAssociation = LinkedHashMap<String, TableInfo.Column>()
                _columnsProviderInputFieldAssociation.put("providerId", TableInfo.Column("providerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProviderInputFieldAssociation.put("inputFieldId", TableInfo.Column("inputFieldId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoProviderInputFieldAssociation = TableInfo("ProviderInputFieldAssociation", _columnsProviderInputFieldAssociation, LinkedHashSet(), LinkedHashSet())
                val _existingProviderInputFieldAssociation = TableInfo.read(connection, "ProviderInputFieldAssociation")
                if (!_infoProviderInputFieldAssociation.equals(_existingProviderInputFieldAssociation)) {
                    return RoomOpenDelegate.ValidationResult(false, "ProviderInputFieldAssociation(app.pago.bills.data.db.entities.provider.ProviderInputFieldAssociation).\n" +
                            " Expected:\n" + _infoProviderInputFieldAssociation + "\n" +
                            " Found:\n" + _existingProviderInputFieldAssociation)
                }
                // The expected nullability repeats the SQL split: service, details, identifier and
                // iconId may be null, while accountId, alias, hidden and isIconSet are NOT NULL.
                val _columnsLocationEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsLocationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("service", TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("details", TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("identifier", TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("iconId", TableInfo.Column("iconId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationEntity.put("isIconSet", TableInfo.Column("isIconSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoLocationEntity = TableInfo("LocationEntity", _columnsLocationEntity, LinkedHashSet(), LinkedHashSet())
                val _existingLocationEntity = TableInfo.read(connection, "LocationEntity")
                if (!_infoLocationEntity.equals(_existingLocationEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "LocationEntity(app.pago.bills.data.db.entities.location.LocationEntity).\n" +
                            " Expected:\n" + _infoLocationEntity + "\n" +
                            " Found:\n" + _existingLocationEntity)
                }
                // AccountEntity is checked last, so a mismatch here is reported only after all ten
                // earlier tables have matched.
                val _columnsAccountEntity = LinkedHashMap<String, TableInfo.Column>()
                _columnsAccountEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountEntity.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountEntity.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountEntity.put("accountType", TableInfo.Column("accountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountEntity.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoAccountEntity = TableInfo("AccountEntity", _columnsAccountEntity, LinkedHashSet(), LinkedHashSet())
                val _existingAccountEntity = TableInfo.read(connection, "AccountEntity")
                if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "AccountEntity(app.pago.bills.data.db.entities.AccountEntity).\n" +
                            " Expected:\n" + _infoAccountEntity + "\n" +
                            " Found:\n" + _existingAccountEntity)
                }
                // Reached only after every table has matched. A valid result carries a null
                // message.
                RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }
}

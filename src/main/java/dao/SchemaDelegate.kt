package dao

import app.coroutines.e0_2
import app.coroutines.h0_2
import app.coroutines.i0_2
import app.pago.bills.data.db.PagoDb_Impl
import g9.h_2
import g9.k
import l9.a_2
import app.util5.ae_2
import app.util5.vd_2
import app.util6.c0_2

/**
 * Room open delegate of the bills database `PagoDb_Impl` (the buffer
 * database keeps its own in `PagoBufferDb_Impl`). It creates, drops
 * and validates the tables of the selected database.
 */
class SchemaDelegate : i0_2 {
    /**
     * Set only by the two constructors: 0 for the buffer database, 1 for the bills database. Every
     * `when` below sends any value other than 0 to the bills branch.
     */
    val variant: Int
    /**
     * Always holds the instance type that matches `variant`, so the casts in t() line up with the
     * constructor that ran.
     */
    val database: e0_2
    /**
     * The first hash must equal the literal inserted into room_master_table in the bills branch of
     * a().
     */
    constructor(impl: PagoDb_Impl)       : super(8, "3d08164fc06599249b9a1f79ecc775ad", "f12045d37d59d08fe819800cf6959ea2") { variant = 1; database = impl }

    /**
     * Creates the tables for the selected variant. Every statement uses IF NOT EXISTS, so running
     * this over tables that already exist keeps them and their rows as they are.
     */
    override fun a(connection: a_2) {
        when (variant) {
            else -> {
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `BillEntity` (`id` INTEGER NOT NULL, `ref` TEXT NOT NULL, `dueDate` INTEGER, `issueDate` TEXT NOT NULL, `hasPdf` INTEGER NOT NULL, `amount` REAL NOT NULL, `amountDue` REAL NOT NULL, `locationId` INTEGER NOT NULL, `providerUri` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`))")
                // Composite key: an id may repeat once for each distinct type. w() expects id at
                // key position 1 and type at position 2, in the same order as PRIMARY KEY here.
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `BillStaticEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isDefault` INTEGER, `iconUrl` TEXT, PRIMARY KEY(`id`, `type`))")
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderBarcodeEntity` (`id` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `barcodeLength` INTEGER NOT NULL, `customClientCode` INTEGER NOT NULL, `customRef` INTEGER NOT NULL, `pattern` TEXT, PRIMARY KEY(`id`))")
                // `order` is an SQL keyword, so the backticks around it are needed for the
                // statement to parse.
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderCategoryEntity` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `defaultIconUrl` TEXT, `name` TEXT, PRIMARY KEY(`id`))")
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `hasQr` INTEGER NOT NULL, `logoUrl` TEXT, `usernameLabel` TEXT, `usernameLabelEN` TEXT, `passwordLabel` TEXT, `passwordLabelEN` TEXT, `usernameRegex` TEXT, `passwordRegex` TEXT, `registerUrl` TEXT, `resetCredentialUrl` TEXT, `enrolmentType` TEXT NOT NULL, `version` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Composite key: each (providerTypeId, providerId) pair appears at most once.
                // Reordering the key columns also means updating positions 1 and 2 in w().
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderTypeEntity` (`providerTypeId` INTEGER NOT NULL, `providerId` INTEGER NOT NULL, `providerOrder` INTEGER NOT NULL, `defaultType` INTEGER NOT NULL, PRIMARY KEY(`providerTypeId`, `providerId`))")
                // The key is (providerId, isForScanFlow), so the same provider can have one row
                // for each value of isForScanFlow. `order` again needs its backticks.
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `TopProviderEntity` (`providerId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isForScanFlow` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `isForScanFlow`))")
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderSyncScreenFieldEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `hint` TEXT, `regex` TEXT, `fieldOrder` INTEGER NOT NULL, `inputType` INTEGER NOT NULL, `mandatory` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `message` TEXT, `title` TEXT, `subtitle` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`))")
                // Both columns form the key, so a provider-to-field link can be stored only once.
                // There is no surrogate id.
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProviderInputFieldAssociation` (`providerId` INTEGER NOT NULL, `inputFieldId` TEXT NOT NULL, PRIMARY KEY(`providerId`, `inputFieldId`))")
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER NOT NULL, `service` TEXT, `details` TEXT, `identifier` TEXT, `accountId` INTEGER NOT NULL, `alias` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `iconId` INTEGER, `isIconSet` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `uri` TEXT NOT NULL, `accountType` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Same master table as the buffer variant. It is created last, after all eleven
                // entity tables.
                c0_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Same single-row rule as the buffer variant. The literal must match the first
                // hash in the PagoDb_Impl constructor.
                c0_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d08164fc06599249b9a1f79ecc775ad')")
            }
        }
    }

    /**
     * Drops every entity table of the selected variant. IF EXISTS lets this succeed on a database
     * where some tables were never created. room_master_table is not dropped here.
     */
    override fun c(connection: a_2) {
        when (variant) {
            else -> {
                // Drops run in the same order as the creates in a(). There are no foreign keys
                // declared in a(), so the order does not block any drop.
                c0_2.a(connection, "DROP TABLE IF EXISTS `BillEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `BillStaticEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderBarcodeEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderCategoryEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderTypeEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `TopProviderEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderSyncScreenFieldEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `ProviderInputFieldAssociation`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `LocationEntity`")
                c0_2.a(connection, "DROP TABLE IF EXISTS `AccountEntity`")
            }
        }
    }

    /**
     * No work is done at these two points for either variant.
     */
    override fun s(connection: a_2) {}
    override fun u(connection: a_2) {}

    /**
     * Passes the connection to the database instance that matches `variant`. A variant of 0 with a
     * PagoDb_Impl stored would fail the cast.
     */
    override fun t(connection: a_2) {
        when (variant) {
            else -> (database as PagoDb_Impl).s(connection)
        }
    }

    override fun v(connection: a_2) {
        when (variant) {
            else -> vd_2.a(connection)
        }
    }

    // Compares each expected table layout with the one found in the database;
    // the first mismatch yields an invalid result describing both.
    override fun w(connection: a_2): h0_2 {
        return when (variant) {
            else -> {
                // Tables are checked in the same order a() creates them. With several mismatches,
                // only the first in this order is reported.
                val _columnsBillEntity = LinkedHashMap<String, h_2>()
                _columnsBillEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsBillEntity.put("ref", h_2("ref", "TEXT", null, 0, 1, true))
                // Nullable here and in a(). Making it NOT NULL in one place only would fail
                // validation.
                _columnsBillEntity.put("dueDate", h_2("dueDate", "INTEGER", null, 0, 1, false))
                _columnsBillEntity.put("issueDate", h_2("issueDate", "TEXT", null, 0, 1, true))
                _columnsBillEntity.put("hasPdf", h_2("hasPdf", "INTEGER", null, 0, 1, true))
                _columnsBillEntity.put("amount", h_2("amount", "REAL", null, 0, 1, true))
                _columnsBillEntity.put("amountDue", h_2("amountDue", "REAL", null, 0, 1, true))
                _columnsBillEntity.put("locationId", h_2("locationId", "INTEGER", null, 0, 1, true))
                _columnsBillEntity.put("providerUri", h_2("providerUri", "TEXT", null, 0, 1, true))
                _columnsBillEntity.put("status", h_2("status", "TEXT", null, 0, 1, false))
                val _infoBillEntity = k("BillEntity", _columnsBillEntity, LinkedHashSet(), LinkedHashSet())
                val _existingBillEntity = ae_2.a(connection, "BillEntity")
                if (!_infoBillEntity.equals(_existingBillEntity)) {
                    return h0_2(false, "BillEntity(app.pago.bills.data.db.entities.BillEntity).\n" +
                            " Expected:\n" + _infoBillEntity + "\n" +
                            " Found:\n" + _existingBillEntity, 0)
                }
                // Positions 1 and 2 below follow PRIMARY KEY(`id`, `type`) in a(). Swapping them
                // in either place breaks the match.
                val _columnsBillStaticEntity = LinkedHashMap<String, h_2>()
                _columnsBillStaticEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsBillStaticEntity.put("name", h_2("name", "TEXT", null, 0, 1, true))
                _columnsBillStaticEntity.put("type", h_2("type", "TEXT", null, 2, 1, true))
                _columnsBillStaticEntity.put("isDefault", h_2("isDefault", "INTEGER", null, 0, 1, false))
                _columnsBillStaticEntity.put("iconUrl", h_2("iconUrl", "TEXT", null, 0, 1, false))
                val _infoBillStaticEntity = k("BillStaticEntity", _columnsBillStaticEntity, LinkedHashSet(), LinkedHashSet())
                val _existingBillStaticEntity = ae_2.a(connection, "BillStaticEntity")
                if (!_infoBillStaticEntity.equals(_existingBillStaticEntity)) {
                    return h0_2(false, "BillStaticEntity(app.pago.bills.data.db.entities.BillStaticEntity).\n" +
                            " Expected:\n" + _infoBillStaticEntity + "\n" +
                            " Found:\n" + _existingBillStaticEntity, 0)
                }
                val _columnsProviderBarcodeEntity = LinkedHashMap<String, h_2>()
                _columnsProviderBarcodeEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsProviderBarcodeEntity.put("providerId", h_2("providerId", "INTEGER", null, 0, 1, true))
                _columnsProviderBarcodeEntity.put("barcodeLength", h_2("barcodeLength", "INTEGER", null, 0, 1, true))
                _columnsProviderBarcodeEntity.put("customClientCode", h_2("customClientCode", "INTEGER", null, 0, 1, true))
                _columnsProviderBarcodeEntity.put("customRef", h_2("customRef", "INTEGER", null, 0, 1, true))
                _columnsProviderBarcodeEntity.put("pattern", h_2("pattern", "TEXT", null, 0, 1, false))
                val _infoProviderBarcodeEntity = k("ProviderBarcodeEntity", _columnsProviderBarcodeEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderBarcodeEntity = ae_2.a(connection, "ProviderBarcodeEntity")
                if (!_infoProviderBarcodeEntity.equals(_existingProviderBarcodeEntity)) {
                    return h0_2(false, "ProviderBarcodeEntity(app.pago.bills.data.db.entities.provider.ProviderBarcodeEntity).\n" +
                            " Expected:\n" + _infoProviderBarcodeEntity + "\n" +
                            " Found:\n" + _existingProviderBarcodeEntity, 0)
                }
                val _columnsProviderCategoryEntity = LinkedHashMap<String, h_2>()
                _columnsProviderCategoryEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                // The map key and the name are plain "order". The backticks exist only in the SQL
                // text.
                _columnsProviderCategoryEntity.put("order", h_2("order", "INTEGER", null, 0, 1, true))
                _columnsProviderCategoryEntity.put("defaultIconUrl", h_2("defaultIconUrl", "TEXT", null, 0, 1, false))
                _columnsProviderCategoryEntity.put("name", h_2("name", "TEXT", null, 0, 1, false))
                val _infoProviderCategoryEntity = k("ProviderCategoryEntity", _columnsProviderCategoryEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderCategoryEntity = ae_2.a(connection, "ProviderCategoryEntity")
                if (!_infoProviderCategoryEntity.equals(_existingProviderCategoryEntity)) {
                    return h0_2(false, "ProviderCategoryEntity(app.pago.bills.data.db.entities.provider.ProviderCategoryEntity).\n" +
                            " Expected:\n" + _infoProviderCategoryEntity + "\n" +
                            " Found:\n" + _existingProviderCategoryEntity, 0)
                }
                val _columnsProviderEntity = LinkedHashMap<String, h_2>()
                // Eighteen columns, in the same order as the CREATE statement. Only id is a key
                // column.
                _columnsProviderEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsProviderEntity.put("name", h_2("name", "TEXT", null, 0, 1, true))
                _columnsProviderEntity.put("status", h_2("status", "TEXT", null, 0, 1, true))
                _columnsProviderEntity.put("isPremium", h_2("isPremium", "INTEGER", null, 0, 1, true))
                _columnsProviderEntity.put("hasPassword", h_2("hasPassword", "INTEGER", null, 0, 1, true))
                _columnsProviderEntity.put("hasQr", h_2("hasQr", "INTEGER", null, 0, 1, true))
                _columnsProviderEntity.put("logoUrl", h_2("logoUrl", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("usernameLabel", h_2("usernameLabel", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("usernameLabelEN", h_2("usernameLabelEN", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("passwordLabel", h_2("passwordLabel", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("passwordLabelEN", h_2("passwordLabelEN", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("usernameRegex", h_2("usernameRegex", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("passwordRegex", h_2("passwordRegex", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("registerUrl", h_2("registerUrl", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("resetCredentialUrl", h_2("resetCredentialUrl", "TEXT", null, 0, 1, false))
                _columnsProviderEntity.put("enrolmentType", h_2("enrolmentType", "TEXT", null, 0, 1, true))
                _columnsProviderEntity.put("version", h_2("version", "INTEGER", null, 0, 1, true))
                _columnsProviderEntity.put("uri", h_2("uri", "TEXT", null, 0, 1, true))
                val _infoProviderEntity = k("ProviderEntity", _columnsProviderEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderEntity = ae_2.a(connection, "ProviderEntity")
                if (!_infoProviderEntity.equals(_existingProviderEntity)) {
                    return h0_2(false, "ProviderEntity(app.pago.bills.data.db.entities.provider.ProviderEntity).\n" +
                            " Expected:\n" + _infoProviderEntity + "\n" +
                            " Found:\n" + _existingProviderEntity, 0)
                }
                val _columnsProviderTypeEntity = LinkedHashMap<String, h_2>()
                // providerTypeId is key position 1 and providerId is position 2, as in PRIMARY
                // KEY(`providerTypeId`, `providerId`).
                _columnsProviderTypeEntity.put("providerTypeId", h_2("providerTypeId", "INTEGER", null, 1, 1, true))
                _columnsProviderTypeEntity.put("providerId", h_2("providerId", "INTEGER", null, 2, 1, true))
                _columnsProviderTypeEntity.put("providerOrder", h_2("providerOrder", "INTEGER", null, 0, 1, true))
                _columnsProviderTypeEntity.put("defaultType", h_2("defaultType", "INTEGER", null, 0, 1, true))
                val _infoProviderTypeEntity = k("ProviderTypeEntity", _columnsProviderTypeEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderTypeEntity = ae_2.a(connection, "ProviderTypeEntity")
                if (!_infoProviderTypeEntity.equals(_existingProviderTypeEntity)) {
                    return h0_2(false, "ProviderTypeEntity(app.pago.bills.data.db.entities.provider.ProviderTypeEntity).\n" +
                            " Expected:\n" + _infoProviderTypeEntity + "\n" +
                            " Found:\n" + _existingProviderTypeEntity, 0)
                }
                val _columnsTopProviderEntity = LinkedHashMap<String, h_2>()
                // providerId is key position 1. isForScanFlow, further down, is position 2, even
                // though `order` sits between them in the column list.
                _columnsTopProviderEntity.put("providerId", h_2("providerId", "INTEGER", null, 1, 1, true))
                _columnsTopProviderEntity.put("order", h_2("order", "INTEGER", null, 0, 1, true))
                _columnsTopProviderEntity.put("isForScanFlow", h_2("isForScanFlow", "INTEGER", null, 2, 1, true))
                val _infoTopProviderEntity = k("TopProviderEntity", _columnsTopProviderEntity, LinkedHashSet(), LinkedHashSet())
                val _existingTopProviderEntity = ae_2.a(connection, "TopProviderEntity")
                if (!_infoTopProviderEntity.equals(_existingTopProviderEntity)) {
                    return h0_2(false, "TopProviderEntity(app.pago.bills.data.db.entities.provider.TopProviderEntity).\n" +
                            " Expected:\n" + _infoTopProviderEntity + "\n" +
                            " Found:\n" + _existingTopProviderEntity, 0)
                }
                val _columnsProviderSyncScreenFieldEntity = LinkedHashMap<String, h_2>()
                // This is the only table in this branch whose key column is TEXT rather than
                // INTEGER.
                _columnsProviderSyncScreenFieldEntity.put("id", h_2("id", "TEXT", null, 1, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("name", h_2("name", "TEXT", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("label", h_2("label", "TEXT", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("hint", h_2("hint", "TEXT", null, 0, 1, false))
                _columnsProviderSyncScreenFieldEntity.put("regex", h_2("regex", "TEXT", null, 0, 1, false))
                _columnsProviderSyncScreenFieldEntity.put("fieldOrder", h_2("fieldOrder", "INTEGER", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("inputType", h_2("inputType", "INTEGER", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("mandatory", h_2("mandatory", "INTEGER", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("errorMessage", h_2("errorMessage", "TEXT", null, 0, 1, true))
                _columnsProviderSyncScreenFieldEntity.put("message", h_2("message", "TEXT", null, 0, 1, false))
                _columnsProviderSyncScreenFieldEntity.put("title", h_2("title", "TEXT", null, 0, 1, false))
                _columnsProviderSyncScreenFieldEntity.put("subtitle", h_2("subtitle", "TEXT", null, 0, 1, false))
                _columnsProviderSyncScreenFieldEntity.put("logoUrl", h_2("logoUrl", "TEXT", null, 0, 1, false))
                val _infoProviderSyncScreenFieldEntity = k("ProviderSyncScreenFieldEntity", _columnsProviderSyncScreenFieldEntity, LinkedHashSet(), LinkedHashSet())
                val _existingProviderSyncScreenFieldEntity = ae_2.a(connection, "ProviderSyncScreenFieldEntity")
                if (!_infoProviderSyncScreenFieldEntity.equals(_existingProviderSyncScreenFieldEntity)) {
                    return h0_2(false, "ProviderSyncScreenFieldEntity(app.pago.bills.data.db.entities.provider.ProviderSyncScreenFieldEntity).\n" +
                            " Expected:\n" + _infoProviderSyncScreenFieldEntity + "\n" +
                            " Found:\n" + _existingProviderSyncScreenFieldEntity, 0)
                }
                val _columnsProviderInputFieldAssociation = LinkedHashMap<String, h_2>()
                // Both columns are key columns, at positions 1 and 2.
                _columnsProviderInputFieldAssociation.put("providerId", h_2("providerId", "INTEGER", null, 1, 1, true))
                _columnsProviderInputFieldAssociation.put("inputFieldId", h_2("inputFieldId", "TEXT", null, 2, 1, true))
                val _infoProviderInputFieldAssociation = k("ProviderInputFieldAssociation", _columnsProviderInputFieldAssociation, LinkedHashSet(), LinkedHashSet())
                val _existingProviderInputFieldAssociation = ae_2.a(connection, "ProviderInputFieldAssociation")
                if (!_infoProviderInputFieldAssociation.equals(_existingProviderInputFieldAssociation)) {
                    return h0_2(false, "ProviderInputFieldAssociation(app.pago.bills.data.db.entities.provider.ProviderInputFieldAssociation).\n" +
                            " Expected:\n" + _infoProviderInputFieldAssociation + "\n" +
                            " Found:\n" + _existingProviderInputFieldAssociation, 0)
                }
                val _columnsLocationEntity = LinkedHashMap<String, h_2>()
                _columnsLocationEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsLocationEntity.put("service", h_2("service", "TEXT", null, 0, 1, false))
                _columnsLocationEntity.put("details", h_2("details", "TEXT", null, 0, 1, false))
                _columnsLocationEntity.put("identifier", h_2("identifier", "TEXT", null, 0, 1, false))
                _columnsLocationEntity.put("accountId", h_2("accountId", "INTEGER", null, 0, 1, true))
                _columnsLocationEntity.put("alias", h_2("alias", "TEXT", null, 0, 1, true))
                _columnsLocationEntity.put("hidden", h_2("hidden", "INTEGER", null, 0, 1, true))
                _columnsLocationEntity.put("iconId", h_2("iconId", "INTEGER", null, 0, 1, false))
                _columnsLocationEntity.put("isIconSet", h_2("isIconSet", "INTEGER", null, 0, 1, true))
                val _infoLocationEntity = k("LocationEntity", _columnsLocationEntity, LinkedHashSet(), LinkedHashSet())
                val _existingLocationEntity = ae_2.a(connection, "LocationEntity")
                if (!_infoLocationEntity.equals(_existingLocationEntity)) {
                    return h0_2(false, "LocationEntity(app.pago.bills.data.db.entities.location.LocationEntity).\n" +
                            " Expected:\n" + _infoLocationEntity + "\n" +
                            " Found:\n" + _existingLocationEntity, 0)
                }
                val _columnsAccountEntity = LinkedHashMap<String, h_2>()
                _columnsAccountEntity.put("id", h_2("id", "INTEGER", null, 1, 1, true))
                _columnsAccountEntity.put("username", h_2("username", "TEXT", null, 0, 1, true))
                _columnsAccountEntity.put("uri", h_2("uri", "TEXT", null, 0, 1, true))
                _columnsAccountEntity.put("accountType", h_2("accountType", "TEXT", null, 0, 1, true))
                _columnsAccountEntity.put("version", h_2("version", "INTEGER", null, 0, 1, true))
                val _infoAccountEntity = k("AccountEntity", _columnsAccountEntity, LinkedHashSet(), LinkedHashSet())
                val _existingAccountEntity = ae_2.a(connection, "AccountEntity")
                if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                    return h0_2(false, "AccountEntity(app.pago.bills.data.db.entities.AccountEntity).\n" +
                            " Expected:\n" + _infoAccountEntity + "\n" +
                            " Found:\n" + _existingAccountEntity, 0)
                }
                // Reached only after all eleven tables match. The earlier returns stop at the
                // first failure.
                h0_2(true, null, 0)
            }
        }
    }
}

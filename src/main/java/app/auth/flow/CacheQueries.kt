package app.auth.flow

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.LocationWriter
import data.profile.PagoDbQuery
import data.profile.ProviderAccountQuery
import data.profile.ProviderQuery
import data.profile.ProviderRelationLoader
import app.pago.bills.domain.models.provider.FullProviderModel
import data.profile.EntityInsertTask
import wa.FullProviderEntity
import wa.ProviderBarcodeEntity
import wa.ProviderCategoryEntity
import wa.ProviderEntity
import wa.ProviderInputFieldAssociation
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity

/*
 * The bills-cache DAO calls the account and provider repositories make, on the DAOs' own queries
 * and insert adapters.
 */

/** Deletes every account row. */
fun BillRelationLoader.clear() {
    performBlocking(database, false, true) { PagoDbQuery(2)(it) }
}

/** Deletes every bill row. */
fun BillWriter.clear() {
    performBlocking(database, false, true) { PagoDbQuery(3)(it) }
}

/** Deletes every location row. */
fun LocationWriter.clear() {
    performBlocking(database, false, true) { PagoDbQuery(4)(it) }
}

/** The database the provider DAO runs on. */
val ProviderRelationLoader.database: RoomDatabase
    get() = __db

/** Every provider category, in display order. */
fun ProviderRelationLoader.loadCategories(connection: SQLiteConnection): List<ProviderCategoryEntity> =
    PagoDbQuery(10)(connection) as List<ProviderCategoryEntity>

/** Stores one provider category, replacing a row with the same id. */
fun ProviderRelationLoader.insertProviderCategory(connection: SQLiteConnection, entity: ProviderCategoryEntity) {
    fieldDetailsMapper.insertEntity(connection, entity)
}

/** Every provider with its barcodes, types and sync-screen fields. */
fun ProviderRelationLoader.loadAllFullProviders(connection: SQLiteConnection): List<FullProviderEntity> =
    ProviderQuery(this, 0)(connection) as List<FullProviderEntity>

/** The provider with this id, or null. */
fun ProviderRelationLoader.findFullProviderById(connection: SQLiteConnection, id: Long): FullProviderEntity? =
    ProviderAccountQuery(id, this)(connection) as FullProviderEntity?

/** The provider with this uri, or null. */
fun ProviderRelationLoader.findFullProviderByUri(connection: SQLiteConnection, uri: String): FullProviderEntity? =
    loadAllFullProviders(connection).firstOrNull { it.provider.uri == uri }

/**
 * Stores the providers the server sent, with their barcodes, types and sync-screen fields (the
 * fields and their links to the providers are replaced), as the provider screens read them back.
 */
fun ProviderRelationLoader.storeProviders(providers: List<FullProviderModel>) {
    val fields = providers.flatMap { provider ->
        provider.syncScreenFields.map { field ->
            provider.id to ProviderSyncScreenFieldEntity(
                field.id, field.name, field.label, field.hint, field.detailsScreen, field.regex,
                field.fieldOrder, field.inputType.ordinal, field.mandatory, field.errorMessage
            )
        }
    }
    performBlocking(database, false, true) { connection ->
        PagoDbQuery(6)(connection)
        PagoDbQuery(8)(connection)
        EntityInsertTask(this, ArrayList(providers.map { ProviderEntity(it) }), 1)(connection)
        EntityInsertTask(this, ArrayList(providers.flatMap { provider ->
            provider.barcodeList.map { ProviderBarcodeEntity(it.id, provider.id, it.barcodeLength, it.customClientCode, it.customRef, it.pattern) }
        }), 4)(connection)
        EntityInsertTask(this, ArrayList(providers.flatMap { provider ->
            provider.providerTypeList.map { ProviderTypeEntity(it.providerTypeId, provider.id, it.providerOrder, it.defaultType) }
        }), 2)(connection)
        EntityInsertTask(this, ArrayList(fields.map { it.second }), 3)(connection)
        EntityInsertTask(this, ArrayList(fields.map { ProviderInputFieldAssociation(it.first, it.second.id) }), 5)(connection)
    }
}

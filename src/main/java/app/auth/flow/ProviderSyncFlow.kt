/*
 * Runs one provider sync as a fixed sequence of emissions into a flow collector: loading on,
 * cached data if any, the processed remote result, then loading off. The local and remote blocks
 * come from the ResultHandler, which receives an empty CacheCallbacks and must return one with
 * both blocks set. The provider list comes from ProviderRepository.fetchProviders. On success, the
 * download time is saved in the token store's storage, and the database tables are cleared and
 * refilled with providers, barcodes, provider types, sync-screen fields and provider-to-field
 * links. The remote block's result is emitted whether or not the fetch succeeded.
 */
package app.auth.flow

import app.util5.TransactionRunner
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.core.sdkApi.PagoResult
import app.ui.handlers.ResultHandler
import wa.FullProviderEntity
import wa.ProviderBarcodeEntity
import wa.ProviderEntity
import wa.ProviderInputFieldAssociation
import data.profile.ProviderQuery
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Preference key that holds the millisecond time of the last successful provider download.
 */
private const val LAST_PROVIDER_DOWNLOAD_TIME_KEY = "LAST_PROVIDER_DOWNLOAD_TIME_V2"

class ProviderSyncFlow(
    private val callbackFactory: ResultHandler,
    private val repository: ProviderRepository,
) {
    suspend fun collectInto(collector: FlowCollector<PagoResult<*>>) {
        val tokenStore = repository.tokenStore
        // Both callbacks start empty; the caller's configuration has to supply them
        val callbacks = CacheCallbacks().apply {
            localDataBlock = null
            afterRemoteFetchedBlock = null
        }

        // The blocks used below are read from the object the handler returns, not from the one
        // passed in.
        val output = callbackFactory(callbacks)
        val loadLocal = output.localDataBlock
        val processRemote = output.afterRemoteFetchedBlock

        // Throws IllegalArgumentException before anything is emitted if either block is missing.
        require(loadLocal != null && processRemote != null) {
            "Cache callbacks not provided"
        }

        val now = Date().time
        collector.emit(PagoResult.Loading(true))

        // When the local block returns null, no cached Success is emitted, so the first Success
        // seen may be the remote one.
        loadLocal()?.let { cachedData ->
            collector.emit(PagoResult.Success(cachedData))
        }

        // Missing preferences or no stored value both give 0.
        val lastFetchedTime = tokenStore.storage.preferences?.getLong(LAST_PROVIDER_DOWNLOAD_TIME_KEY, 0L) ?: 0L
        // For example, a gap of 1,800,000 ms gives 30 minutes.
        val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(now - lastFetchedTime)

        // coroutineScope suspends until fetchProviders finishes before the remote block runs.
        val rawResult = coroutineScope {
            repository.fetchProviders()
        }
        // The remote block gets both success and error results, and runs before any database
        // write.
        val resource = processRemote(rawResult)
        if (rawResult is PagoResult.Success) {
            // The cast relies on fetchProviders putting a list of FullProviderModel in its Success
            // data.
            val providers = rawResult.data as List<FullProviderModel>
            // The new download time is saved before the tables are rewritten, so a failed write
            // below still leaves the updated time.
            tokenStore.storage.putLong(Date().time, LAST_PROVIDER_DOWNLOAD_TIME_KEY)

            val cache = repository.cache
            // Each model becomes an entity graph whose child rows carry the provider id; field ids
            // are stored as strings and input types as enum ordinals.
            val fullEntities = providers.map { fullProviderModel ->
                FullProviderEntity(
                    provider = ProviderEntity(fullProviderModel),
                    providerBarcodeList = fullProviderModel.barcodeList.map { barcode ->
                        ProviderBarcodeEntity(
                            barcode.id,
                            fullProviderModel.id,
                            barcode.barcodeLength,
                            barcode.customClientCode,
                            barcode.customRef,
                            barcode.pattern
                        )
                    },
                    providerDataTypeList = fullProviderModel.providerTypeList.map { providerType ->
                        ProviderTypeEntity(
                            providerType.providerTypeId,
                            fullProviderModel.id,
                            providerType.providerOrder,
                            providerType.defaultType
                        )
                    },
                    syncScreenFields = fullProviderModel.syncScreenFields.map { field ->
                        ProviderSyncScreenFieldEntity(
                            field.id.toString(),
                            field.name,
                            field.label,
                            field.hint,
                            field.detailsScreen,
                            field.regex,
                            field.fieldOrder,
                            field.inputType.ordinal,
                            field.mandatory,
                            field.errorMessage
                        )
                    }
                )
            }


            // Clear existing data
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true, ProviderQuery.CLEAR_ALL_TABLES_QUERY)
            // Both clear queries run before any insert. Each insert below runs in its own
            // transaction, so a failure midway leaves the tables partly filled.
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true, ProviderQuery.CLEAR_PROVIDERS_TABLE_QUERY)

            // Flatten and store data
            val mainEntitiesList = fullEntities.map { it.provider }
            val barcodeEntities = fullEntities.flatMap { it.providerBarcodeList }
            val providerTypeEntities = fullEntities.flatMap { it.providerDataTypeList }
            // If two providers share an id, the later one's fields replace the earlier one's in
            // both the field inserts and the associations.
            val screenFieldsMap = fullEntities.associate { it.provider.id to it.syncScreenFields }


            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                cache.insertProviderEntities(connection, mainEntitiesList)
            }
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                cache.insertBarcodeEntities(connection, barcodeEntities)
            }
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                cache.insertProviderTypeEntities(connection, providerTypeEntities)
            }


            // Insert screen fields and association
            val allScreenFields = screenFieldsMap.entries.flatMap { it.value }
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                cache.insertSyncScreenFieldEntities(connection, allScreenFields)
            }

            // One link is created per provider and field; for example, provider 5 with fields "a"
            // and "b" gives (5, "a") and (5, "b").
            val associations = screenFieldsMap.entries.flatMap { (providerId, fields) ->
                fields.map { field ->
                    ProviderInputFieldAssociation(providerId, field.id)
                }
            }
            TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                cache.insertFieldAssociations(connection, associations)
            }
        }
        // The processed result is emitted only after all writes finish, followed by the
        // loading-off signal.
        collector.emit(resource)
        collector.emit(PagoResult.Loading(false))
    }
}

/*
 * Keeps a shared in-memory account list and a local database in step with a remote accounts API.
 * Most mutating methods call a remote endpoint, replace the list held in `accountsState` with
 * updated copies, and then run a database task through `TransactionRunner` on the matching cache's
 * database. The order of these steps differs by method, and so does whether the network result is
 * checked. Loading and submitting are handed to flow classes that receive this repository. A
 * companion helper joins bills to their providers by URI.
 */
package app.auth.flow

import app.pago.bills.data.dto.AccountDto
import app.pago.bills.data.dto.AlvoLorDto
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.location.LocationIconUpdateModel
import app.pago.bills.domain.models.sync.SyncAccountErrorType
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import data.profile.WriterInsertTask
import app.util5.TransactionRunner
import app.bills.flow.PositionCalculator
import bills.api.AccountsApi
import kotlinx.coroutines.Job
import app.pago.bills.data.db.entities.BillEntity
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.AlvoLorUpdate
import data.profile.LocationHiddenUpdate
import data.profile.LocationWriter
import data.profile.ProviderAccountQuery
import data.profile.ProviderRelationLoader
import data.profile.ProviderSyncFieldQuery
import wa.ProviderEntity
import graphics.draw.WriterBundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class AccountRepository(
    val remoteSource: AccountsApi,
    val accountCache: BillRelationLoader,
    val invoiceCache: BillWriter,
    val locationCache: LocationWriter,
    private val syncCache: ProviderRelationLoader,
    val positionCalculator: PositionCalculator,
    val accountsState: AccountRepository2,
) {
    /**
     * Groups the three caches so `saveAccount` can reach each writer through one object; it is
     * built from the constructor properties when the repository is created.
     */
    val cacheWriter =
        WriterBundle(
            accountCache = accountCache,
            invoiceCache = invoiceCache,
            locationCache = locationCache
        )

    var pendingJob: Job? = null

    /** The provider DAO, for the stored-providers flow PagoBillsManager.preloadDb keeps. */
    val providerDao: ProviderRelationLoader
        get() = syncCache

    /** Every stored provider, kept up to date by PagoBillsManager.preloadDb; empty until then. */
    var providers: StateFlow<List<ProviderEntity>> = MutableStateFlow(emptyList())

    /**
     * Used only by `observeAccounts` through `flowOn`, so the loader's upstream work runs on the
     * IO pool; `submitAccount` returns its flow without it.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun observeAccounts(): Flow<PagoResult<List<AccountModel>>> {
        // A new `LoadAccountsFlow` is built on each call, so every caller gets its own independent
        // load.
        return LoadAccountsFlow(this).load().flowOn(dispatcher)
    }

    /** Sends the sync form of the provider at [endpoint]; Loading, then the result, then Loading(false). */
    fun submitAccount(endpoint: String, params: Map<String, String>): Flow<PagoResult<*>> =
        SubmitAccountFlow(params, this, endpoint).submit()

    /**
     * Maps one remote fetch to a sync status, and on success or a DIGI error screen also updates
     * the stored account type.
     */
    suspend fun syncAccount(accountId: Long): SyncAccountStatusModel {
        val response: Response<PagoResponse<AccountDto>> = remoteSource.getAccount(accountId)
        val httpResponse = response.raw()
        val body = response.body()
        val accountDto = body?.data

        // Checked before `isSuccessful`, because a 416 is not a successful code and would
        // otherwise be reported as GenericError instead of Retry.
        if (httpResponse.code == 416) {
            return SyncAccountStatusModel.Retry
        }

        if (!httpResponse.isSuccessful) {
            return SyncAccountStatusModel.GenericError
        }

        // An error screen wins over any account data in the same body. Its type is parsed with
        // `safeValueOf`, and `handleSyncStatus` only changes the stored status when that type is
        // DIGI.
        body?.errorScreen?.let {
            val type = SyncAccountErrorType.safeValueOf(it.screenType)
            val message = it.message
            val title = it.title
            val result = SyncAccountStatusModel.Error(type, title, message)
            handleSyncStatus(accountId, result)
            return result
        }

        // After the two checks above, only a missing body or missing `data` can fail this test,
        // and both fall through to GenericError.
        if (httpResponse.isSuccessful && body?.errorScreen == null && accountDto != null) {
            // A freshly synced account is always mapped as ACTIVE, matching the status written by
            // `handleSyncStatus`.
            val model = accountDto.toModel(AccountType.ACTIVE)
            val result = SyncAccountStatusModel.Success(model)
            handleSyncStatus(accountId, result)
            return result
        }

        return SyncAccountStatusModel.GenericError
    }

    suspend fun updateLocationVisibility(accountId: Long, locationId: Long, hidden: Boolean) {
        // Hiding a location calls `deleteLocation`; showing it again calls `patchLocation`.
        val response = if (hidden) {
            remoteSource.deleteLocation(locationId)
        } else {
            remoteSource.patchLocation(locationId)
        }

        val body = response.body()
        // Only a body with `error` set stops the method. A null body does not, so state and
        // database are still updated.
        if (body != null && body.error) {
            return
        }

        val accounts = accountsState.accounts
        // Only the matching location of the matching account is copied with the new flag; every
        // other account and location is reused as is. Assigning a new list makes the state flow
        // emit.
        accounts.value = accounts.value.map { account ->
            if (account.id != accountId) {
                account
            } else {
                account.copy(
                    locations = account.locations.map { location ->
                        if (location.id != locationId) {
                            location
                        } else {
                            location.copy(hidden = hidden)
                        }
                    }
                )
            }
        }

        TransactionRunner.run(
            locationCache.database,
            false,
            true,
            LocationHiddenUpdate(
                accountId = accountId,
                locationId = locationId,
                hidden = hidden
            )
        )
    }

    /**
     * The icon and alias are applied in memory first, then sent with `putAlvoLor`, then stored.
     * The network response is not checked, so state and database change either way.
     */
    suspend fun updateAlvoLor(locationId: Long, alvoLor: AlvoLorDto) {
        val locationIcon = alvoLor.locationIcon
        val alias = alvoLor.alias

        accountsState.applyLocationIconUpdates(
            listOf(
                LocationIconUpdateModel(
                    locationId = locationId,
                    locationIconId = locationIcon,
                    alvoLor = alias
                )
            )
        )

        remoteSource.putAlvoLor(locationId, alvoLor)

        TransactionRunner.run(
            locationCache.database,
            false,
            true,
            AlvoLorUpdate(
                alias = alias,
                iconId = locationIcon,
                locationId = locationId
            )
        )
    }

    /**
     * Drops the invoice from the server, from every location of every account in memory, and from
     * the invoice cache's database.
     */
    suspend fun removeInvoices(invoiceId: Long) {
        remoteSource.deleteInvoice(invoiceId)

        val accounts = accountsState.accounts
        // Every account and location is copied even when the id is not found, so the content stays
        // the same but the flow still receives a new list.
        accounts.value = accounts.value.map { account ->
            val locations =
                account.locations.map { location ->
                    val filteredInvoices =
                        location.invoices.filter { invoiceModel ->
                            invoiceModel.id != invoiceId
                        }

                    location.copy(invoices = filteredInvoices)
                }

            account.copy(locations = locations)
        }

        TransactionRunner.run(
            invoiceCache.database,
            false,
            true,
            ProviderSyncFieldQuery(invoiceId, 1)
        )
    }

    /**
     * The account leaves the in-memory list before the remote delete runs, so observers see it
     * gone at once. The database row is removed last.
     */
    suspend fun removeAccount(accountId: Long) {
        val accounts = accountsState.accounts
        accounts.value = accounts.value.filter { it.id != accountId }

        remoteSource.deleteAccount(accountId)

        TransactionRunner.run(
            accountCache.database,
            false,
            true,
            ProviderSyncFieldQuery(accountId, 0)
        )
    }

    /**
     * Writes only to the local database and makes no remote call. The account row is inserted
     * inside `TransactionRunner`, then locations in one batch, then bills with one `insertBills`
     * call per location.
     */
    fun saveAccount(account: AccountModel) {
        val accountEntity = account.toEntity()
        TransactionRunner.run(
            cacheWriter.accountCache.database,
            false,
            true,
            WriterInsertTask(
                cacheWriter.accountCache.writer,
                listOf(accountEntity),
            )
        )

        val locations = account.locations.map { it.toEntity() }
        (cacheWriter.locationCache::insertLocations)(locations)

        account.locations.forEach { location ->
            val invoices = location.invoices.map { BillEntity(it) }
            (cacheWriter.invoiceCache::insertBills)(invoices)
        }
    }

    /**
     * Success sets the account to ACTIVE, and an Error of type DIGI sets it to VALIDATION. Any
     * other status changes nothing. Both the in-memory state and the stored row get the same type,
     * stored by name.
     */
    private fun handleSyncStatus(
        accountId: Long,
        status: SyncAccountStatusModel.ParcelableSyncAccountStatusModel,
    ) {
        when {
            status is SyncAccountStatusModel.Success -> {
                accountsState.updateAccountStatus(accountId, AccountType.ACTIVE)
                TransactionRunner.run(
                    accountCache.database,
                    false,
                    true,
                    ProviderAccountQuery(
                        accountId,
                        "ACTIVE"
                    )
                )
            }
            status is SyncAccountStatusModel.Error && status.type == SyncAccountErrorType.DIGI -> {
                accountsState.updateAccountStatus(accountId, AccountType.VALIDATION)
                TransactionRunner.run(
                    accountCache.database,
                    false,
                    true,
                    ProviderAccountQuery(
                        accountId,
                        "VALIDATION"
                    )
                )
            }
        }
    }

    companion object {
        // Pairs every bill with its provider; bills whose provider is unknown are dropped.
        fun combineBills(
            providers: List<ProviderEntity>,
            accounts: List<AccountModel>,
        ): List<FullBillModel> {
            // Each bill does a linear search over `providers`, and with duplicate URIs the first
            // match is used. Output follows account, then location, then invoice order. For
            // example, bills with provider URIs "a" and "b" and only provider "a" stored give one
            // `FullBillModel`.
            return accounts.flatMap { accountModel ->
                accountModel.locations.flatMap { locationModel ->
                    locationModel.invoices.map { billModel ->
                        val providerEntity =
                            providers.find { providerModel ->
                                providerModel.uri ==
                                    billModel.providerUri
                            }

                        if (providerEntity != null) {
                            FullBillModel(
                                bill = billModel,
                                location = locationModel,
                                provider = providerEntity.toProviderModel(),
                                account = accountModel
                            )
                        } else {
                            null
                        }
                    }
                }
            }.filterNotNull()
        }
    }
}

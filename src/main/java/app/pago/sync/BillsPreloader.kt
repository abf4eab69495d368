package app.pago.sync

import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.auth.flow.StaticDataRepository
import app.pago.bills.PagoBillsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillsPreloader(
    val provider: AccountRepository,
    val bills: ProviderRepository,
    val staticData: StaticDataRepository,
    val dispatcher: CoroutineDispatcher,
){


     val preloadStatus =
        combine(
            PagoBillsManager.getPreloadStatusFlowFor("provider"),
            PagoBillsManager.getPreloadStatusFlowFor("bills"),
            PagoBillsManager.getPreloadStatusFlowFor("static"),
        ) { providerStatus, billsStatus, staticStatus ->
            val statuses = listOf(providerStatus, billsStatus, staticStatus)
            // Loading wins over Error, so a failure is reported only once every source has
            // finished; with several errors, the first in provider, bills, static order supplies
            // the throwable.
            when {
                statuses.any { it is PreloadStatus.Loading } -> PreloadStatus.Loading
                statuses.any { it is PreloadStatus.Error } ->
                    PreloadStatus.Error(statuses.filterIsInstance<PreloadStatus.Error>().first().throwable)
                else -> PreloadStatus.Success
            }
        }

    /**
     * The bill list's warning card (accounts that need attention) is offered only once the
     * preload has finished well, so it never shows over data still loading or failed.
     */
    val warningCardEnabled: Flow<Boolean> = preloadStatus.map { it is PreloadStatus.Success }

    /**
     * The bills SDK's data preload: providers, static data and the accounts with their bills load
     * side by side; each reports its key ("provider", "static", "bills") through [callback] once
     * loaded, whatever the server answered.
     */
    suspend fun preloadTransactions(callback: (String) -> Unit) {
        withContext(dispatcher) {
            launch {
                bills.fetchProviders()
                callback("provider")
            }
            launch {
                staticData.syncStaticData()
                callback("static")
            }
            launch { provider.observeAccounts().collect(BillsLoadingCollector(callback)) }
        }
    }
}

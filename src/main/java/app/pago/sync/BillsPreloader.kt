package app.pago.sync

import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.auth.flow.StaticDataRepository
import app.pago.bills.PagoBillsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine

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

  }

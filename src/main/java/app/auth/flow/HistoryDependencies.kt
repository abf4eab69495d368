package app.auth.flow

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatchers
import bills.api.HistoryApi

/**
 * Holds the history API and icon repository that FetchHistoryFlow reads from.
 */
class HistoryDependencies(
    val historyApi: HistoryApi,
    val repository: StaticDataRepository,
    val dispatchers: CoroutineDispatchers
) {
    /** Loading, then the bill history (mapped against the stored icons) or the error, then Loading(false). */
    fun getBillHistory() = FetchHistoryFlow(this)()
}

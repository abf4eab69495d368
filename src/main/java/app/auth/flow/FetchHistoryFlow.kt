/*
 * Builds a cold flow, so nothing runs until it is collected and every collection repeats the
 * request. Each run emits Loading(true), then either the mapped history or the error result, then
 * Loading(false).
 */
package app.auth.flow

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchHistoryFlow(
    private val dependencies: HistoryDependencies
) {
    operator fun invoke(): Flow<PagoResult<*>> {
        return flow {
            emit(PagoResult.Loading(true))
            val response = dependencies.historyApi.getHistory().getPagoResponse()

            // Icons are read after the request returns, whatever its outcome, and every history
            // item is resolved against this same list.
            val iconModels = dependencies.repository.loadLocalIcons()
            if (response is PagoResult.Success) {
                val history = response.data.map { item ->
                    item.mapToAppropriateHistoryItem(iconModels)
                }

                emit(PagoResult.Success(history))
            } else {
                emit(response as PagoResult.Error)
            }

            emit(PagoResult.Loading(false))
        }
    }
}

/*
 * Wraps the deleteUser call in a cold flow that emits Loading(true), then a new Success carrying
 * the response data or the error result as it is, and finally Loading(false).
 */
package app.auth.flow

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchResponseFlow(
    private val dependencies: ResponseDependencies
) {
    operator fun invoke(): Flow<PagoResult<*>> {
        return flow {
            emit(PagoResult.Loading(true))
            val response = dependencies.api.deleteUser().getPagoResponse()
            if (response is PagoResult.Success) {
                emit(PagoResult.Success(response.data))
            } else {
                emit(response as PagoResult.Error)
            }
            // Sent after both branches, so collectors can always clear their progress state.
            emit(PagoResult.Loading(false))
        }
    }
}

/*
 * Serves as a flow body that emits Loading(true), runs block, and emits either a Success built
 * from onSuccess's mapped value or an Error, then Loading(false). Exceptions other than
 * cancellation become Error results, so collectors receive a result instead of an exception.
 */
package welrera

import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class PagoRequestCollector<T, R>(
    private val block: suspend () -> PagoResult<T>,
    private val onSuccess: suspend (T) -> R,
) : suspend (FlowCollector<PagoResult<R>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagoResult<R>>) {
        collector.emit(PagoResult.Loading(true))

        val outcome: PagoResult<R>? = try {
            when (val result = block()) {
                is PagoResult.Success -> {
                    // An exception thrown by onSuccess is caught below in the same way as one
                    // thrown by block.
                    val data = onSuccess(result.data)
                    PagoResult.Success(data)
                }

                is PagoResult.Error -> {
                    result
                }

                is PagoResult.Loading -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of emitting an
            // Error.
            throw e
        } catch (e: Exception) {
            // Only in debug mode does the error carry the exception text; otherwise it is a
            // default PagoErrorResponse.
            val errorResponse = if (DalraLixManager.isDebugEnabled) {
                PagoResult.Error(PagoErrorResponse("Debug Error", e.toString()))
            } else {
                PagoResult.Error(PagoErrorResponse())
            }
            errorResponse
        }
        // If block itself returns Loading, nothing more is emitted, so collectors see
        // Loading(true) with no closing Loading(false).
        if (outcome != null) {
            collector.emit(outcome)
            collector.emit(PagoResult.Loading(false))
        }
    }
}

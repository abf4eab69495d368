package results

import app.auth.flow.FetchResponseWithArgs
import app.pago.core.sdkApi.PagoResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A status request's flow body (ConnectionStatusPoller), as the bills flows emit: Loading(true),
 * the [request]'s result (a success's data mapped by [mapper], a suspend lambda of the data; an
 * error as it came), Loading(false). [continuation] is the decompiled slot (null).
 */
internal class ResultFlowBlock(
    private val request: FetchResponseWithArgs,
    private val mapper: Function2<Any?, Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<PagoResult<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagoResult<*>>) {
        collector.emit(PagoResult.Loading(true))
        val result = request()
        collector.emit(if (result is PagoResult.Success) PagoResult.Success((mapper as suspend (Any?) -> Any?)(result.data)) else result)
        collector.emit(PagoResult.Loading(false))
    }
}

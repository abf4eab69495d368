/*
 * Wraps one bill-list request for a bill number in a flow that emits Loading(true), the converted
 * response, then Loading(false).
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.flow

class BillListFetcher(
    private val owner: PayablesSubmitter,
    private val billNumber: String
) {
    /**
     * The request runs only when collected, once per collection.
     */
    fun fetch() = flow<PagoResult<*>> {
        emit(PagoResult.Loading(true))
        emit(owner.client.getBills(billNumber).getPagoResponse())
        emit(PagoResult.Loading(false))
    }
}

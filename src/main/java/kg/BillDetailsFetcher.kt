/*
 * Wraps one bill-details request for the given id in a flow that emits Loading(true), the
 * converted response, then Loading(false).
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.flow

class BillDetailsFetcher(
    private val owner: PayablesSubmitter,
    private val billId: Long
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    fun fetch() = flow<PagoResult<*>> {
        emit(PagoResult.Loading(true))
        emit(owner.client.getBillDetails(billId).getPagoResponse())
        emit(PagoResult.Loading(false))
    }
}

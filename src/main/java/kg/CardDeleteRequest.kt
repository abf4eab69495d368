package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The card list's delete request as CardOperationLambda builds it (under the request-by-id
 * fetcher's name): deletes the saved card [cardId] through [owner]'s payment client.
 */
fun BillDetailsFetcher(owner: PayablesSubmitter?, cardId: Long): CardDeleteRequest = CardDeleteRequest(owner, cardId)

class CardDeleteRequest(private val owner: PayablesSubmitter?, private val cardId: Long) {
    /**
     * Emits Loading(true), the reply's result (its data the deleted id), then Loading(false); with
     * no card repository nothing is sent or emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<PagoResult<*>>) {
        val client = owner?.client ?: return
        collector.emit(PagoResult.Loading(true))
        collector.emit(client.deleteCard(cardId).getPagoResponse())
        collector.emit(PagoResult.Loading(false))
    }
}

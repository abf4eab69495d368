/*
 * Fetches the card list as a flow framed by Loading(true) and Loading(false). On success it maps
 * the card DTOs to card models before emitting, and it passes any other result on as an error.
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.payment.PagoCardDto
import kotlinx.coroutines.flow.flow

class CardListFetcher(private val owner: PayablesSubmitter) {
    fun fetch() = flow<PagoResult<*>> {
        emit(PagoResult.Loading(true))
        owner.client
            .getCards()
            .getPagoResponse()
            .run {
                when (this) {
                    is PagoResult.Success -> (data as Iterable<PagoCardDto>)
                        .map { dto -> dto.toCardModel() }
                        .let { result -> emit(PagoResult.Success(result)) }

                    else -> emit(this as PagoResult.Error)
                }
            }

        // This is emitted after either branch, so loading ends after an error too.
        emit(PagoResult.Loading(false))
    }
}

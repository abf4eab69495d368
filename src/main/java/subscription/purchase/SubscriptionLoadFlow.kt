/*
 * Deletes the user's subscription through repository.api, emitting Loading(true) first, then
 * Success(Unit) or the error, then Loading(false), so collectors see the loading state cleared
 * after the outcome.
 */
package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionLoadFlow(private val repository: SubscriptionRepository) {
  
  suspend operator fun invoke(collector: FlowCollector<PagoResult<Unit>>) {
    collector.emit(PagoResult.Loading(true))
    
    when (val result = repository.api.deleteSubscription().getPagoResponse()) {
      is PagoResult.Success -> {
        result.data
        collector.emit(PagoResult.Success(Unit))
      }
      else -> collector.emit(result as PagoResult.Error)
    }
    
    collector.emit(PagoResult.Loading(false))
  }
}

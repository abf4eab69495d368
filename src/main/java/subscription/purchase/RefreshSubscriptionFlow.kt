/*
 * Refreshes the user's subscription through repository.fetchSubscription, then forwards
 * repository.subscriptionState to the collector as Success values.
 */
package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import usersubscription.PagoUserSubscriptionData

class RefreshSubscriptionFlow(
  private val repository: SubscriptionRepository,
  private val refreshOnly: Boolean,
) {

  suspend operator fun invoke(
    collector: FlowCollector<PagoResult<PagoUserSubscriptionData?>>,
  ) {
    val result = repository.fetchSubscription(refreshOnly)
    // A failed fetch emits only the error and stops; any other result collects the state flow,
    // which keeps this call suspended while that flow is active.
    when (result) {
      is PagoResult.Error -> {
        collector.emit(result)
        return
      }
      else -> repository.subscriptionState.map { PagoResult.Success(it) }.collect(collector)
    }
  }
}

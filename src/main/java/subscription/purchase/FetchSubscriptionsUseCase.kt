/*
 * Loads the subscription list, converts each entry with toSubscriptionModel, sorts it with
 * EntryComparator and caches the sorted list in repository.items before returning it; any other
 * result is returned as PagoResult.Error.
 */
package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.subscription.SubscriptionOrder as EntryComparator

internal class FetchSubscriptionsUseCase(
  private val repository: SubscriptionRepository,
) {

  suspend operator fun invoke(): PagoResult<List<PagoSubscriptionModel>> =
    when (val result = repository.api.fetchSubscriptions().getPagoResponse()) {
      is PagoResult.Success -> {
        val data = result.data.map { it.toSubscriptionModel() }
          .sortedWith(EntryComparator)
        repository.items = data
        PagoResult.Success(data = data)
      }
      else -> result as PagoResult.Error
    }
}

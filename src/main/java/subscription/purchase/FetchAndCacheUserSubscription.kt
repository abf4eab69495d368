/*
 * Fetches the user's subscription, converts it with toModel and stores it in
 * repository.subscriptionState so anyone observing that state sees it, then returns the same value
 * as a Success.
 */
package subscription.purchase

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import usersubscription.PagoUserSubscriptionData

/**
 * Fetch the current user's subscription and cache it in the repository state
 */
internal class FetchAndCacheUserSubscription(
  private val repository: SubscriptionRepository,
) {
  suspend operator fun invoke(): PagoResult<PagoUserSubscriptionData> {
    return when (
      val response = repository.api.fetchUserSubscription().getPagoResponse()
    ) {
      is PagoResult.Success -> {
        // requireNotNull throws IllegalArgumentException when toModel yields null, so the state is
        // only replaced by a non-null model.
        val newState = requireNotNull(response.data.toModel())
        repository.subscriptionState.value = newState
        return PagoResult.Success(data = newState)
      }
      is PagoResult.Error -> response
      else -> PagoResult.Error(error = PagoErrorResponse())
    }
  }
}

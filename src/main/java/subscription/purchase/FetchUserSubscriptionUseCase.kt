package subscription.purchase

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import subscriptiondetails.PagoSubscriptionDetails

/**
 * Fetch available current user's subscription (the next one)
 */
internal class FetchUserSubscriptionUseCase(
  private val repository: SubscriptionRepository,
) {
  /** The form the freemium view model builds, with the continuation slot (always null). */
  constructor(repository: SubscriptionRepository, continuation: Any?) : this(repository)
  
  /**
   * A Loading response is turned into an Error with a default PagoErrorResponse, so callers only
   * see Success or Error.
   */
  suspend operator fun invoke(): PagoResult<PagoSubscriptionDetails?> {
    return when (
      val response = repository.api.fetchSubscriptionByStatus("NEXT").getPagoResponse()
    ) {
      is PagoResult.Success -> {
        // Details are built from whatever repository.items holds right now, so load the
        // subscription list first.
        val data = response.data.toModel()
          ?.toSubscriptionDetails(
            data = repository.items,
          )
        // This is assigned even when toModel() returns null, which clears any earlier value.
        repository.currentSubscription = response.data.toModel()
        PagoResult.Success(data = data)
      }
      is PagoResult.Error -> response
      else -> PagoResult.Error(error = PagoErrorResponse())
    }
  }
}

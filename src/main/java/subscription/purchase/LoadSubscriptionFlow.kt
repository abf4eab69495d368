package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class LoadSubscriptionFlow(
  private val repository: SubscriptionRepository,
  private val useCache: Boolean,
) {

  suspend operator fun invoke(
    collector: FlowCollector<PagoResult<List<PagoSubscriptionModel>>>,
  ) {
    // Emit the cached data right away when the cache may be used and is not empty
    PagoResult.Success(repository.items).takeIf {
      // An empty cache always goes to the network, even when useCache is true.
      useCache && repository.items.isNotEmpty()
    }?.also {
      collector.emit(it)
      // A cache hit skips the loading states and the fetch entirely.
      return
    }

    // UX friendly loading state
    collector.emit(PagoResult.Loading(true))

    // Holding updateGate keeps concurrent loads from overlapping their writes to repository.items.
    val response = repository.updateGate.withLock {
      FetchSubscriptionsUseCase(repository)()
    }
    collector.emit(response)

    collector.emit(PagoResult.Loading(false))
  }
}

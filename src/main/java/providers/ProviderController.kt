package providers

import app.pago.bills.domain.models.provider.FullProviderModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.AppStateHolder

/**
 * Opens the provider [providerId] from its screen: providers signed in through Auth0 go to
 * [authRequests], the others to their details screen.
 */
class ProviderController(
    val providerId: Long,
    val appState: AppStateHolder,
    val ioDispatcher: CoroutineDispatcher,
    private val loadProvider: suspend (Long) -> FullProviderModel
) {
    val screen = Screen()
    val authRequests = Channel<Any>(Channel.UNLIMITED)

    suspend fun load(): FullProviderModel = loadProvider(providerId)

    class Screen {
        val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}

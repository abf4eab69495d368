package selection

import app.provider.premium.PremiumProviderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A provider picked by its id (a list row or a scanned provider): it goes on as a tap on it in
 * the list. [continuation] is the decompiled lambda's slot (always null).
 */
internal class ProviderSelectionCoroutine(
    private val viewModel: PremiumProviderViewModel,
    private val providerId: Long,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEventOnSupplierClicked(viewModel.repository.findProviderById(providerId))
    }
}

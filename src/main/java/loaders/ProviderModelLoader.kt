/*
 * A suspend block that, when run in a coroutine scope, returns the full provider model loaded by
 * the given provider controller.
 */
package loaders

import app.pago.bills.domain.models.provider.FullProviderModel
import kotlinx.coroutines.CoroutineScope
import providers.ProviderController

/** Loads the controller's provider (kind 11, the only one). */
class ProviderModelLoader(
    private val controller: ProviderController,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> FullProviderModel {
    /**
     * Suspends until controller.load() returns; any exception it throws propagates to the
     * coroutine running this block.
     */
    override suspend fun invoke(scope: CoroutineScope): FullProviderModel = controller.load()
}

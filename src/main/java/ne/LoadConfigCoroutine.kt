/*
 * Gives two entry points on the loader's config store for one config name: collectConfig follows
 * the store's source with collectLatest, cancelling the running ProviderRequestCoroutine block
 * whenever a new value arrives, and loadConfig asks the store to load.
 */
package ne

import app.coroutines.ProviderRequestCoroutine
import android.content.Context
import kotlinx.coroutines.flow.collectLatest

class LoadConfigCoroutine(
    private val loader: ConfigLoader,
    private val context: Context,
    private val configName: String,
) {
    suspend fun collectConfig() {
        loader.configStore.source.collectLatest(ProviderRequestCoroutine(loader, context, configName))
    }

    suspend fun loadConfig() {
        loader.configStore.load(context, configName)
    }
}

package ne

import android.content.Context
import app.pago.core.config.DalraLixManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The SDK's data preload: started by PagoConfigurator.Builder.build in its own [scope], once per
 * process unless debug is on. [customUiSuffix] holds the client's UI config suffix (config.json's
 * "suffix").
 */
class ConfigLoader(
    val scope: CoroutineScope,
    val customUiSuffix: MutableStateFlow<String?>,
) {
    /** The running preload, cancelled when the SDK is configured again. */
    var preloadJob: Job? = null

    /** True once a preload has finished. */
    val preloaded = MutableStateFlow(false)

    /**
     * Preloads the data of the app [appId]. The code names no endpoint for it; the UI configuration
     * is read later from the files the app caches (UI_CONFIG.json, UI_CONFIG_dark.json), so here
     * the preload only marks itself finished.
     */
    suspend fun loadData(context: Context, appId: String) {
        preloaded.value = true
    }

    companion object {

        @JvmStatic
        fun initDataPreload(clientId: String?): ConfigLoader {
            val dispatcher = Dispatchers.IO
            val manager = DalraLixManager
            val existingLoader = manager.dataPreloadManager
            val currentSuffix = manager.dataPreloadManagerUiJsonSuffix
            // This is derived before the cache check, so it runs even when the cached loader is
            // returned.
            val customUiSuffix = MutableStateFlow(clientId)
            // Reuse the cached loader only when it was created for the same suffix
            if (existingLoader != null && currentSuffix == clientId) {
                return existingLoader
            }
            val loader = ConfigLoader(CoroutineScope(SupervisorJob() + dispatcher), customUiSuffix)
            // The loader and clientId are stored as a pair. A later call with the same clientId
            // returns this loader, and a different clientId replaces it.
            manager.dataPreloadManager = loader
            manager.dataPreloadManagerUiJsonSuffix = clientId
            return loader
        }
    }
}

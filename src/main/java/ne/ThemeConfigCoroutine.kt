/*
 * Applies the UI config on the main thread, but only when the dark theme is on and a dark-theme
 * value is given. It reads config text through the store's delegate as an SdkAdapter, then cancels
 * the loader's scope.
 */
package ne

import app.pago.background.ActionHandler
import app.pago.background.SuspendTask
import android.app.Application
import app.ui.callbacks.ActionDispatcher
import app.pago.compose.SuspendActionRunner
import app.listeners.SdkAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class ThemeConfigCoroutine(
    private val loader: ConfigLoader,
    private val application: Application,
    private val actionDispatcher: ActionDispatcher,
    private val actionHandler: ActionHandler,
) {
    suspend fun apply(hasDarkThemeValue: Boolean?, isDark: Boolean) {
        // If isDark is false or hasDarkThemeValue is null, nothing runs and the loader's scope is
        // left active.
        if (isDark && hasDarkThemeValue != null) {
            val config = ((loader.configStore.delegate as SdkAdapter)).readCachedFile(
                application,
                "UI_CONFIG.json",
                "UI_CONFIG_dark.json"
            )
            // Both must hold to use SuspendTask: with hasDarkThemeValue false, SuspendActionRunner
            // runs even when the config text is non-empty.
            if (hasDarkThemeValue && config.length > 0) {
                withContext(Dispatchers.Main, SuspendTask(actionDispatcher, config))
            } else {
                withContext(Dispatchers.Main, SuspendActionRunner(actionHandler))
            }
            // Work is done once the config has been applied
            loader.scopeHolder.scope.cancel()
        }
    }
}

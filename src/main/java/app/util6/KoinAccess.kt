package app.util6

import android.content.ComponentCallbacks

object KoinAccess {
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun getKoinScope(application: ComponentCallbacks): org.koin.core.scope.Scope {
        // An application implementing KoinComponent supplies its own Koin; anything else falls back to
        // the global instance and throws IllegalStateException if none was started.
        return when (application) {
            is org.koin.core.component.KoinComponent -> {
                application.getKoin().scopeRegistry.rootScope
            }

            else -> {
                val koin = org.koin.core.context.GlobalContext.getOrNull()
                    ?: error("KoinApplication has not been started")
                return koin.scopeRegistry.rootScope
            }
        }
    }
}

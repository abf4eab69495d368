package app.util6

import android.content.ComponentCallbacks

object KoinAccess {
    @JvmStatic
    fun getKoinScope(application: ComponentCallbacks): hc0.b {
        // An application implementing wb0.a_2 supplies its own Koin; anything else falls back to
        // the global instance and throws IllegalStateException if none was started.
        return when (application) {
            is wb0.a_2 -> {
                application.getKoin().a.d
            }

            else -> {
                val koin = xb0.a_2.b
                    ?: error("KoinApplication has not been started")
                return koin.a.d
            }
        }
    }
}

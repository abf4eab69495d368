package app.util5

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Gives views the app's Koin, the one started for the process. */
object KoinProvider {
    @JvmStatic
    fun get(): Koin = GlobalContext.get()
}

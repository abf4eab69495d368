package appcontext

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Zone-rules initializer that the application registers with its context. It registers the time
 * zone database bundled with the date-time library (org/threeten/bp/TZDB.dat).
 */
class ContextInitializer(context: Context) : ZoneRulesInitializer() {
    @JvmField
    val context: Context = context.applicationContext ?: context

    override fun initializeProviders() {
        val stream = ContextInitializer::class.java.classLoader!!.getResourceAsStream("org/threeten/bp/TZDB.dat")
            ?: throw IllegalStateException("TZDB.dat missing from the date-time library")
        stream.use { ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider(it)) }
    }
}

package app.util5

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Builds contexts whose resources use the language the SDK runs in.
 */
object ChannelLocaleUtils {
    /**
     * A context for [language] (and [region] when given), which also becomes the process-wide
     * default locale; the layout direction follows the locale.
     */
    @JvmStatic
    fun createLocaleContext(context: Context, language: String, region: String?): Context {
        val locale = if (region.isNullOrEmpty()) Locale(language) else Locale(language, region)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}

package language

import java.util.Locale

/**
 * The language the app shows, "ro" or "en". Each screen puts the stored SELECTED_LANGUAGE into
 * Locale's default as it attaches (see createLocalizedContext), so the default locale carries it.
 */
object CurrentLanguageUtils {

    @JvmStatic
    fun currentLanguage(): String = Locale.getDefault().language
}

/*
 * Returns resources from a Crowdin-wrapped context and forces the SDK's configured locale onto
 * them when their language differs from DalraLixManager.localeLang. The string helpers repeat this
 * lookup and check on every call.
 */
package app.pago.locale

import android.content.Context
import android.content.res.Resources

import app.pago.core.config.PagoLocale
import app.pago.core.config.DalraLixManager

import com.crowdin.platform.Crowdin

import java.util.Locale

class LocalizedResources(val context: Context) {

    fun getLocalizedResources(): Resources {
        val originalContext = context
        val crowdinContext = Crowdin.wrapContext(originalContext)
        val resources = crowdinContext.resources

        val language = resources.configuration?.locale?.language?.toString()
        val localeLang = DalraLixManager.localeLang

        // Re-applies the SDK locale when the wrapped resources use another language
        val isDifferentLocale = language != null && language != localeLang
        // Example: the wrapped resources report "en" while localeLang is "ro", so both the JVM
        // default locale and the resources configuration switch to DalraLixManager.locale. A null
        // language skips this step.
        if (isDifferentLocale) {
            val currentLocale: PagoLocale = DalraLixManager.locale
            try {
                val newLocaleApp = currentLocale.locale

                Locale.setDefault(newLocaleApp)
                val configuration = resources.configuration?.apply {
                    setLocale(newLocaleApp)
                }
                // updateConfiguration changes the Resources object in place, so later lookups see
                // the new locale. If any step fails, the trace is printed and the resources are
                // still returned.
                resources.updateConfiguration(configuration, resources.displayMetrics)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return resources
    }

    fun getLocalizedString(id: Int) :String {
        return getLocalizedResources().getString(id)
    }

    fun getLocalizedFormattedString(id: Int, vararg formatArgs: Any) :String {
        return getLocalizedResources().getString(id, *formatArgs)
    }
}

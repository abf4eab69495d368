/*
 * Turns the stored SELECTED_DARK_MODE preference into AppCompat's default night mode for the whole
 * process. It reads the value fresh on each call, so callers only need to write the preference
 * first.
 */
package app.theme

import android.app.Application
import android.content.Context
import app.ui2.BaseViewModel
import androidx.appcompat.app.AppCompatDelegate

class ThemeViewModel(val app: Application): BaseViewModel(app) {

    fun applyDarkModePreference() {
        val prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val theme = prefs.getString("SELECTED_DARK_MODE", "3") ?: "3"

        // night mode: 2 = on, 1 = off, -1 = follow the system
        val targetMode = when (theme) {
            "1" -> 2
            "2" -> 1
            else -> -1
        }

        // For example, a stored "1" gives 2, and nothing is called if 2 is already the default.
        if (AppCompatDelegate.getDefaultNightMode() != targetMode) {
            AppCompatDelegate.setDefaultNightMode(targetMode)
        }
    }
}

package app.location

import android.content.Context
import android.content.SharedPreferences

/**
 * The last device location, kept in its own preference file (opened with the given mode) under
 * "latitude", "longitude" and "timestamp"; the location callbacks write it.
 */
class FcmLock(context: Context, mode: Int) {

    val prefs: SharedPreferences = context.getSharedPreferences("LOCATION_PREFERENCES", mode)

    /** The stored location, or null before the first fix was stored. */
    fun cachedLocation(): WidgetLocation? {
        if (!prefs.contains("latitude") || !prefs.contains("longitude")) return null
        return WidgetLocation(
            prefs.getFloat("latitude", 0f).toDouble(),
            prefs.getFloat("longitude", 0f).toDouble()
        )
    }
}

/*
 * Exposes SharedPreferences.getFloat as a function value taking the preferences first.
 */
package app.adapters

import android.content.SharedPreferences

internal val PrefsGetFloat: (SharedPreferences, String?, Float) -> Float =
    SharedPreferences::getFloat

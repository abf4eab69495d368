/*
 * Exposes SharedPreferences.getBoolean as a function value taking the preferences first.
 */
package app.adapters

import android.content.SharedPreferences

internal val PrefsGetBoolean: (SharedPreferences, String?, Boolean) -> Boolean =
    SharedPreferences::getBoolean

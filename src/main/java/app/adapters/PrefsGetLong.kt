/*
 * Exposes SharedPreferences.getLong as a function value taking the preferences first.
 */
package app.adapters

import android.content.SharedPreferences

internal val PrefsGetLong: (SharedPreferences, String?, Long) -> Long =
    SharedPreferences::getLong

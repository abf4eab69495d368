/*
 * Exposes SharedPreferences.getInt as a function value taking the preferences first.
 */
package app.adapters

import android.content.SharedPreferences

internal val PrefsGetInt: (SharedPreferences, String?, Int) -> Int =
    SharedPreferences::getInt

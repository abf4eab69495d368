/*
 * Exposes SharedPreferences.getString as a function value taking the preferences first.
 */
package app.adapters

import android.content.SharedPreferences

internal val PrefsGetString: (SharedPreferences, String?, String?) -> String? =
    SharedPreferences::getString

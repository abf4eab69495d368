// Stand-in for the bundled Firebase Sessions code's session-data update (the SDK's own lambda is
// private to it): kind 5 stores the new session id [a] under the SDK's session id key.
package tb

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class h_2(@JvmField val a: String, private val continuation: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("session_id")] = a
    }
}

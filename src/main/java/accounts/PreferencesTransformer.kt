package accounts

import aa0.d0_2
import androidx.datastore.preferences.core.MutablePreferences
import java.util.Collections

class PreferencesTransformer(
    private val upstream: suspend (Any?) -> Any?
) {

    /**
     * Runs the upstream suspending call with the given scope.
     */
    suspend fun run(coroutine: d0_2) {
        upstream(coroutine)
    }

    /**
     * Calls the upstream suspending function, then freezes the result.
     */
    suspend fun setFlag(preferences: MutablePreferences): MutablePreferences {
        // Throws ClassCastException if upstream returns anything other than MutablePreferences.
        val out = upstream(preferences) as MutablePreferences

        // Frozen only after upstream has finished with the instance.
        out.freeze()

        return out
    }

    /**
     * Copies the preferences into a new unfrozen instance, forwards it upstream and returns it.
     */
    suspend fun copyPreferences(preferences: MutablePreferences): MutablePreferences {
        val t = Collections.unmodifiableMap(preferences.preferencesMap)

        // The new map and startFrozen false let upstream edit the copy while the caller's
        // preferences stay unchanged.
        val u = MutablePreferences(t.toMutableMap(), false)

        upstream(u)

        return u
    }
}

// Stand-in for the bundled Firebase Sessions local settings (the SDK's own class keeps its data
// store private): [a] is their data store; [a] (static) writes a settings snapshot to it.
package y30

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class j_2(@JvmField val a: DataStore<Preferences>) {
    companion object {
        @JvmStatic
        suspend fun a(settings: j_2, preferences: Preferences) {
            settings.a.updateData { preferences }
        }
    }
}

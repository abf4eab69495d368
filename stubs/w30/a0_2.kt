// Stand-in for the bundled Firebase Sessions repository (the SDK's own class keeps its context
// private, so the app's code can't reach it there): it holds the app context [a]; its companion [f]
// hands out the named preferences data stores, one per name for the process.
package w30

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

class a0_2(@JvmField val a: Context) {
    companion object f {
        private val stores = HashMap<Any?, DataStore<Preferences>>()

        @Synchronized
        fun a(context: Context, name: Any?): DataStore<Preferences> = stores.getOrPut(name) {
            PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile(name as String) }
        }
    }
}

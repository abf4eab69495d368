// Stand-in for the bundled Firebase Sessions repository (the SDK is not served here): it holds the
// app context [a]; its companion [f] hands out the named data stores, one per name for the process.
package w30

import android.content.Context
import p5.e_2

class a0_2(@JvmField val a: Context) {
    companion object f {
        private val stores = HashMap<Any?, e_2<Any?>>()

        @Synchronized
        fun a(context: Context, name: Any?): e_2<Any?> = stores.getOrPut(name) { e_2(null) }
    }
}

// Stand-in for the Facebook SDK's crash shield (the SDK is not served): an object whose code threw
// once is marked and skipped afterwards; b(obj) says whether it is marked, a(e, obj) marks it.
package jl

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashing: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun b(obj: Any?): Boolean = obj != null && synchronized(crashing) { crashing.contains(obj) }

    @JvmStatic
    fun a(e: Throwable, obj: Any?) {
        if (obj != null) {
            synchronized(crashing) { crashing.add(obj) }
        }
        Log.w("CrashShield", "Disabled after an error", e)
    }
}

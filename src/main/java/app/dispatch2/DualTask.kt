package app.dispatch2

import android.app.Application
import app.recreate.Callbacks

/** A task over two values, picked by [kind]: 29 unregisters the recreation callbacks. */
class DualTask(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            29 -> (first as Application).unregisterActivityLifecycleCallbacks(second as Callbacks)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

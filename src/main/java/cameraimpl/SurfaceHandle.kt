package cameraimpl

import android.util.Log
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/**
 * A camera surface in use: [terminationFuture] completes when it is released; the counts of live
 * and created surfaces are kept for the log (DispatchRunnable 19).
 */
class SurfaceHandle(@JvmField val terminationFuture: Future<*>) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var useCount = 0

    fun printCounts(active: Int, total: Int, message: String) {
        Log.d("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$active](${this})")
    }

    companion object {
        @JvmField
        val activeCount = AtomicInteger(0)

        @JvmField
        val totalCount = AtomicInteger(0)
    }
}

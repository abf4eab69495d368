/*
 * Runs one updateData call, then runs each job added to the deferred list and rethrows the first
 * failure only after all jobs have run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util6

import coroutines.CoroutineBlock
import androidx.datastore.core.InitializerApi

internal suspend fun <T> List<T>.collectSafely(api: InitializerApi<T>) {
    val deferredJobs = mutableListOf<suspend () -> Unit>()
    api.updateData(CoroutineBlock(this, deferredJobs))

    var collectorJobFinalException: Throwable? = null
    deferredJobs.forEach {
        try {
            it()
        } catch (t: Throwable) {
            // Later failures are attached to the first one as suppressed exceptions, so none is
            // lost.
            if (collectorJobFinalException == null) {
                collectorJobFinalException = t
            } else {
                collectorJobFinalException!!.addSuppressed(t)
            }
        }
    }
    collectorJobFinalException?.let { throw it }
}

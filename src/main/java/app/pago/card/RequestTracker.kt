package app.pago.card

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Keeps the task sources of the requests still running; a request's source is dropped, under
 * [lock], once its task completes (see app.dispatch.MixedHelper.onComplete).
 */
class RequestTracker {

    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableSet<TaskCompletionSource<*>> = HashSet()
}

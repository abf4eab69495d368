package tasks

import listeners.ResultCallback
import results.OperationResult

/**
 * Hands [result] to [callback] when run (ActionDispatcher kind 9 posts it to the UI thread).
 * [kind] is kept as the callers give it.
 */
class ResultDispatchRunnable(
    private val result: OperationResult,
    private val kind: Int,
    private val callback: ResultCallback,
) : Runnable {
    override fun run() {
        callback.onResult(result)
    }
}

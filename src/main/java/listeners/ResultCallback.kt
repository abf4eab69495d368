package listeners

import results.OperationResult

/** Told the outcome of an operation a dialog was waiting on (ActionDispatcher kind 9). */
fun interface ResultCallback {
    fun onResult(result: OperationResult)
}

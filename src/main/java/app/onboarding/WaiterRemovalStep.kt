package app.onboarding

import app.coroutines.n_2
import aa0.k
import java.util.ArrayList

/**
 * Split out of SplashStepHandler (its last kind), with which it had been merged: on failure it
 * removes a waiter from its owner's pending list. It uses coroutine internals (app.coroutines.n_2,
 * aa0.k) and nothing calls it, so it is not built.
 */
class WaiterRemovalStep(
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The Throwable is not read, and the waiter is removed in every case.
        p1 as Throwable?

        val result = first as n_2
        val lock = result.b
        val waiter = second as k?
        // Removes the waiter from the pending list.
        synchronized(lock) {
            (result.c as ArrayList<Any?>).remove(waiter)
        }
        return Unit
    }
}

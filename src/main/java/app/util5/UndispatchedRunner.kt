@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * Runs [block] on the current thread with [receiver] and completes this coroutine with its result.
 * Returns [COROUTINE_SUSPENDED] while the result is not yet available.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // Exceptions thrown before the first suspension are wrapped so they take the same completion
    // path as a normal result.
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // The block suspended and will complete this coroutine when it resumes.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still running, so the result is delivered later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    // Removes the internal state wrapper before returning.
    return state.unboxState()
}

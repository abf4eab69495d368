/*
 * Keeps the saved state of a suspended SdkAdapter.copyWithRetry call. On resume, invokeSuspend
 * stores the delivered value, marks label and calls copyWithRetry again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.z_2
import app.listeners.SdkAdapter

/**
 * Suspension state of [SdkAdapter.copyWithRetry]; resuming re-enters that call with this continuation.
 */
class ServiceCallContinuation(
    val owner: SdkAdapter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var sessionState: z_2? = null
    var pageIndex: Int = 0
    var retryCount: Int = 0
    var service: SdkAdapter? = null
    var iban: String? = null
    var accountHolderName: String? = null
    var callback: z_2? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label stay
        // unchanged.
        label = label or Int.MIN_VALUE
        return owner.copyWithRetry(null, null, 0, this)
    }
}

package gp

import io.reactivex.rxjava3.core.SingleEmitter
import okhttp3.ResponseBody

/**
 * A request task's callback onto the emitter of its Single (AuthRequestHandler): the tasks pass an
 * even kind as the error callback and the odd kind after it as the result callback. Written: 18/19
 * (the PIN check, auth/v1/checks) and 20/21 (the PIN reset, the profile's security update), both
 * answered with a plain body. The sign-in tasks' kinds (22 to 29) are not written yet and throw.
 */
class EmitterForwarder(private val emitter: SingleEmitter<Any>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            18, 20 -> emitter.onError(value as Throwable)
            19, 21 -> emitter.onSuccess(value as ResponseBody)
            else -> throw IllegalArgumentException("EmitterForwarder kind $kind is not written yet")
        }
    }
}

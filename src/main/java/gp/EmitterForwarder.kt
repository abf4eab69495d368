package gp

import com.jalvedex.ro.solde.common.models.TokenResponse
import io.reactivex.rxjava3.core.SingleEmitter
import okhttp3.ResponseBody

/**
 * A request task's callback onto the emitter of its Single (AuthRequestHandler, PasswordLoginHandler,
 * SocialLoginHandler): the tasks pass an even kind as the error callback and the odd kind after it
 * as the result callback. 18/19 (the PIN check, auth/v1/checks) and 20/21 (the PIN reset, the
 * profile's security update) are answered with a plain body, 22 to 29 (the sign-in's token
 * requests) with the session's tokens.
 */
class EmitterForwarder(private val emitter: SingleEmitter<Any>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            19, 21 -> emitter.onSuccess(value as ResponseBody)
            23, 25, 27, 29 -> emitter.onSuccess(value as TokenResponse)
            else -> emitter.onError(value as Throwable)
        }
    }
}

package app.auth.repository

import app.util5.deriveHash
import auth.requests.SetOnboardingAppPinCodeRequest
import repository.AuthRepositoryImpl
import java.util.concurrent.Callable

/**
 * A profile request built when it is subscribed to (the callers wrap it in a deferred Single);
 * [kind] selects the request. Kind 3 (the onboarding PIN): the PIN typed in [code] is stored on
 * the profile [upUuid] as its memory-hard hash salted with the uuid (deriveHash, as the PIN check
 * derives it), and the server answers with the updated profile.
 */
class RepositoryTask(
    private val repository: AuthRepositoryImpl,
    private val upUuid: String,
    private val code: String?,
    private val kind: Int
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        3 -> repository.api.updateProfileDetails(
            upUuid,
            SetOnboardingAppPinCodeRequest(deriveHash(code ?: "", upUuid))
        )
        else -> throw IllegalArgumentException("RepositoryTask kind $kind")
    }
}

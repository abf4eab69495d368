package repository

import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * The deferred phone-number update of a profile (ActionDispatcher kind 13 wraps it in a
 * CallableSingle): the new prefix and number are sent with the encrypted authorization [token] the
 * confirmation step returned. [kind] 0 is the only request the callers use.
 */
class PhoneUpdateCall(
    private val repository: AuthRepositoryImpl,
    private val token: String,
    private val upUuid: String,
    private val update: UserProfile2.UserProfileRequestBody,
    private val kind: Int,
) : Callable<SingleSource<*>> {

    override fun call(): SingleSource<*> = repository.api.updateProfileAuthorized(token, upUuid, update)
}

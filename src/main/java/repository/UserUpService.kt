package repository

import api.BackendApi
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.Single

/**
 * The signed-in user's up profile over the bearer-authenticated BackendApi. The session manager
 * loads it at start and ignores the outcome, so the last profile loaded is kept in token; the
 * onboarding screen clears it with its caches.
 */
class UserUpService(@JvmField val api: BackendApi) {

    /** The last profile loaded by loadUserUp, or null before the first load or after a reset. */
    var token: UserProfile2? = null

    /** Loads the profile of the user with this up_uuid (auth/v1/profiles/{userUpUuid}) and keeps it. */
    fun loadUserUp(upUuid: String?): Single<UserProfile2> =
        api.getProfile(upUuid).doOnSuccess { token = it }
}

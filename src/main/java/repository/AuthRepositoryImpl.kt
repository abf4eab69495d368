package repository

import api.BackendApi
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.Single

/**
 * The user repository over the bearer-authenticated BackendApi. The request classes that the
 * screens build around it (RepositoryCall, TokenRequest ...) reach the server through api.
 */
class AuthRepositoryImpl(@JvmField val api: BackendApi) : UserRepository {

    /** The profile of the user with this up_uuid. */
    fun fetchUserProfile(upUuid: String): Single<UserProfile2> = api.getProfile(upUuid)

    /** Sends the changed profile fields; the server answers with the whole updated profile. */
    override fun updateProfile(upUuid: String, request: UserProfile2.UserProfileRequestBody): Single<UserProfile2> =
        api.updateProfile(upUuid, request)
}

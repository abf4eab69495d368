package repository

import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.Single

/**
 * The signed-in user's repository, as the screens receive it from Koin. Koin registers
 * AuthRepositoryImpl under this type; callers that need more than updateProfile cast to it.
 */
interface UserRepository {
    fun updateProfile(upUuid: String, request: UserProfile2.UserProfileRequestBody): Single<UserProfile2>
}

package auth

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * A profile request made when subscribed; [kind] selects it. Kind 4: the profile photo [photoId]
 * of the user [upUuid] (the account tab's avatar, DashboardCallback).
 */
class AuthRequest(
    private val repository: AuthRepositoryImpl,
    private val upUuid: String?,
    private val photoId: String,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        4 -> repository.api.getProfilePhoto(upUuid, photoId)
        else -> throw IllegalArgumentException("AuthRequest kind $kind")
    }
}

package app.auth

import app.listeners3.ContentLink
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * Uploads a new profile photo (the Base64 JPEG [image]) for the user [userUpUuid]; the server
 * answers with the stored photo's content (its id). kind is kept as the callers give it.
 */
class AvatarUploadCall(
    val repository: AuthRepositoryImpl,
    val userUpUuid: String,
    val image: String,
    val kind: Int,
) : Supplier<SingleSource<ContentLink>> {
    override fun get(): SingleSource<ContentLink> {
        return repository.api.uploadProfilePhoto(userUpUuid, ContentLink(null, image))
    }
}

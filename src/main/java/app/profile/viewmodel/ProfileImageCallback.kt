package app.profile.viewmodel

import android.app.Application
import android.content.Context
import app.listeners3.ContentLink
import com.google.gson.Gson

/**
 * The profile photo request's answer (ProfileEventHandler kind 14): the photo [photoId] comes as
 * a ContentLink whose content is the Base64 image. It is kept as the view model's avatar (and
 * stored, as the view model reads it back at start) and the image is published for the header.
 */
class ProfileImageCallback(
    private val photoId: String,
    private val kind: Int,
    private val viewModel: ProfileAvatarViewModel,
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        val link = event as ContentLink? ?: return
        val avatar = ContentLink(photoId, link.getContent())
        viewModel.avatar = avatar
        viewModel.getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", Gson().toJson(avatar))
            .apply()
        viewModel.avatarErrorLiveData.setValue(avatar.getContent())
    }
}

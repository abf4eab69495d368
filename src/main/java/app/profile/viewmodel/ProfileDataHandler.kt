/*
 * Acts as a callback whose meaning depends on type: type 0 stores an avatar content link in shared
 * preferences and pushes the link to the profile view model, while every other type ends an offers
 * load by marking success and filling the raw and mapped item lists.
 */
package app.profile.viewmodel

import android.content.Context
import android.content.SharedPreferences
import app.listeners3.ContentLink
import app.lists.OffersViewModel
import app.util5.ListMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.gson.Gson

class ProfileDataHandler(private val first: Any?, private val type: Int, private val second: Any?) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val handle = first as String
                val viewModel = second as ProfileAvatarViewModel
                // A null event or a null content value skips both the preference write and the
                // publish.
                val event = value as ContentLink?
                // Caches the avatar content and publishes its link
                event?.let {
                    val link = it.getContent()
                    link?.let {
                        val contentLink = ContentLink(handle, link)
                        val sharedPreferences: SharedPreferences =
                            viewModel.application21.getSharedPreferences(
                                "APP_PREFERENCES",
                                Context.MODE_PRIVATE
                            )
                        // apply() updates memory at once and writes to disk in the background.
                        val editor: SharedPreferences.Editor = sharedPreferences.edit()

                        editor
                            .putString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", Gson().i(contentLink))
                            .apply()
                        viewModel.avatarErrorLiveData.k(link)
                    }
                }
            }
            else -> {
                // Here first must be an OffersViewModel and second the previous list, or the casts
                // throw.
                val viewModel = first as OffersViewModel
                val previousItems = second as List<*>
                val items = value as List<*>
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.items.l(previousItems)
                viewModel.mappedItems.l(ListMappers.mapItems(items))
            }
        }
    }
}

/*
 * View model behind the language sheet that sends a chosen language to the user's profile. It
 * loads the profile through AppUtils when it is created. syncLanguage then sends an update through
 * UserRepository, subscribes with success and failure handlers, and adds the subscription to
 * disposables.
 */
package app.language

import android.app.Application
import app.listeners3.UserProfile2
import repository.UserRepository
import consumers.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import app.ui.callbacks.ViewFactory
import app.ui2.BaseViewModel
import app.util5.AppUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LanguageViewModel(
    val appContext: Application,
    private val api: UserRepository,
    private val disposables: CompositeDisposable
) : BaseViewModel(appContext) {

    /**
     * Loaded once at construction. If it is null, syncLanguage does nothing. ProfileSaveAction
     * receives a callback that assigns the profile it is given to this field.
     */
    var user: UserProfile2? = AppUtils.loadUserProfile(appContext)

    // Sends the selected language to the user's profile on the server
    internal fun syncLanguage(language: String) {
        val currentUser = user
        if (currentUser != null) {
            val uuid = currentUser.upUuid
            // Both the request path id and the first field of the body come from upUuid.
            val uid = currentUser.upUuid

            // Only the last argument carries the language; every other profile field is sent as
            // null.
            val body = UserProfile2.UserProfileRequestBody(uid, null, null, null, null, null, null, language)
            val perform = api.updateProfile(uuid, body)
            val onFailure = { _: Any? -> Unit }
            perform
                .subscribe(
                    ConsumerAdapter(
                        ProfileSaveAction(
                            appContext,
                            { _: UserProfile2? -> Unit },
                            { profile: UserProfile2? -> user = profile },
                            false,
                            onFailure
                        ), 5
                    ),
                    ConsumerAdapter(ViewFactory(onFailure, 5), 6)
                )
                .let { disposables.add(it) }
        }
    }
}

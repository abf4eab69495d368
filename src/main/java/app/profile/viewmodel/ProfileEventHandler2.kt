/*
 * Turns results of profile operations into LiveData updates on a ProfileAvatarViewModel, with the
 * constructor's type choosing one fixed reaction. Reactions fall into loading, success and failure
 * groups: failures store the Throwable in loadingState and turn it into readable text through
 * ErrorMappers before publishing it on dismissEvent, and some outcomes chain a further loadAvatar
 * or refreshProfile call. Every update uses setValue, so invoke must run on the main thread.
 */
package app.profile.viewmodel

import app.events.ProfileChangedEvent
import app.listeners3.UserProfile2
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import org.greenrobot.eventbus.EventBus

class ProfileEventHandler2(private val viewModel: ProfileAvatarViewModel, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (this.type) {
            0 -> {
                // Codes 0, 1, 4, 7, 10, 13, 20 and 26, and the else branch, only switch
                // loadingState to loading with no data.
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            1 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            2 -> {
                event as List<*>
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.avatarUrlLiveData.setValue(event)
            }
            3 -> {
                // Each branch using event!! needs a non-null Throwable: the nullable cast accepts
                // null, but the !! then throws after loadingState already holds the error.
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                // Clearing the list on failure keeps avatarUrlLiveData observers from showing
                // stale entries.
                viewModel.avatarUrlLiveData.setValue(emptyList<Any>())
                viewModel.dismissEvent.setValue(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getErrorMessage(viewModel.getApplication())
                )
            }
            4 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            5 -> {
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                // Success is followed by a fresh avatar load; code 6 reloads the avatar on failure
                // too, before the message is published.
                viewModel.loadAvatar()
            }
            6 -> {
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                viewModel.loadAvatar()
                viewModel.dismissEvent.setValue(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getErrorMessage(viewModel.getApplication())
                )
            }
            7 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            8 -> {
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.refreshProfile()
            }
            9 -> {
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                viewModel.dismissEvent.setValue(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getErrorMessage(viewModel.getApplication())
                )
                // Codes 9 and 21 publish the error first and then reload the profile, so the
                // displayed profile is refreshed even after a failure.
                viewModel.refreshProfile()
            }
            10 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            11 -> {
                val galdeNorUserProfile = event as UserProfile2
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.userProfileLiveData.setValue(galdeNorUserProfile)
                // Codes 11 and 27 keep the field userProfile in step with userProfileLiveData, so
                // code reading the field sees the same profile the UI shows.
                viewModel.userProfile = galdeNorUserProfile
            }
            12 -> {
                event as Throwable
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event))
                viewModel.dismissEvent.setValue(ErrorMappers.mapThrowableToError(event)
                    .getErrorMessage(viewModel.getApplication())
                )
            }
            13 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            14 -> {
                event as List<*>
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.avatarLiveData.setValue(event)
            }
            15 -> {
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                viewModel.dismissEvent.setValue(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getErrorMessage(viewModel.getApplication())
                )
            }
            16 -> {
                viewModel.toastEvent.setValue(true)
            }
            17 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.dismissEvent.setValue(ErrorMappers.mapThrowableToError(event!!)
                    .getErrorMessage(viewModel.getApplication())
                )
            }
            18 -> {
                viewModel.toastEvent.setValue(true)
            }
            19 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.dismissEvent.setValue(ErrorMappers.mapThrowableToError(event!!)
                    .getErrorMessage(viewModel.getApplication())
                )
            }
            20 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            21 -> {
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                viewModel.dismissEvent.setValue(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getErrorMessage(viewModel.getApplication())
                )
                viewModel.refreshProfile()
            }
            22 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event))
            }
            23 -> {
                // setValue dispatches synchronously to active observers, so they see the progress
                // state and then null; the reset means an observer attaching later receives null
                // instead of an old result.
                viewModel.progressLiveData.setValue(ResourceWrapper.loading<Any>(null))
                viewModel.progressLiveData.setValue(null)
            }
            24 -> {
                viewModel.progressLiveData.setValue(ResourceWrapper.success<Any>(null))
                viewModel.progressLiveData.setValue(null)
                // Posting ProfileChangedEvent makes a started AccountProfileFragment dismiss its
                // sheet and reload the account and avatar.
                EventBus
                    .getDefault()
                    .post(ProfileChangedEvent())
            }
            25 -> {
                viewModel.progressLiveData.setValue(ResourceWrapper.error<Any>(event as Throwable?))
                viewModel.progressLiveData.setValue(null)
            }
            26 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
            27 -> {
                val galdeNorUserProfile = event as UserProfile2
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.userProfileLiveData.setValue(galdeNorUserProfile)
                viewModel.userProfile = galdeNorUserProfile
            }
            28 -> {
                event as Throwable
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(event))
                viewModel.dismissEvent.setValue(ErrorMappers.mapThrowableToError(event)
                    .getErrorMessage(viewModel.getApplication())
                )
            }
            else -> {
                // Any code not listed above, such as 29 or a negative value, falls back to the
                // loading state.
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
        }
    }
}

package app.profile.viewmodel

import app.events.ProfileChangedEvent
import app.listeners3.UserProfile2
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Each type code handles one stage (loading, success or failure) of one view-model request. An
 * unknown code falls to else and only posts loading.
 */
class ProfileEventHandler2(private val viewModel: ProfileAvatarViewModel, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (this.type) {
            0 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            1 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            2 -> {
                // A null or non-list event throws here, before any state is posted.
                event as List<*>
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.avatarUrlLiveData.k(event)
            }
            3 -> {
                // The error state is posted before event!! runs, so this branch needs a non-null
                // Throwable to reach the message step.
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                // On failure the avatar list is replaced with an empty one, so observers drop
                // earlier entries.
                viewModel.avatarUrlLiveData.k(emptyList())
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            4 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            5 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                // Types 5 and 6 both reload the avatar, so it is refreshed whether the preceding
                // request succeeded or failed.
                viewModel.loadAvatar()
            }
            6 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.loadAvatar()
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            7 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            8 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.refreshProfile()
            }
            9 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
                viewModel.refreshProfile()
            }
            10 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            11 -> {
                // A non-UserProfile2 event throws before loadingState changes.
                val galdeNorUserProfile = event as UserProfile2
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.userProfileLiveData.k(galdeNorUserProfile)
                // The live data is posted before the userProfile field is set.
                viewModel.userProfile = galdeNorUserProfile
            }
            12 -> {
                event as Throwable
                viewModel.loadingState.k(ResourceWrapper.error(event))
                viewModel.dismissEvent.k(ErrorMappers.mapThrowableToError(event)
                    .getMessage(viewModel.g())
                )
            }
            13 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            14 -> {
                event as List<*>
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.avatarLiveData.k(event)
            }
            15 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            16 -> {
                viewModel.toastEvent.k(true)
            }
            17 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.dismissEvent.k(ErrorMappers.mapThrowableToError(event!!)
                    .getMessage(viewModel.g())
                )
            }
            18 -> {
                viewModel.toastEvent.k(true)
            }
            19 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.dismissEvent.k(ErrorMappers.mapThrowableToError(event!!)
                    .getMessage(viewModel.g())
                )
            }
            20 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            21 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
                viewModel.refreshProfile()
            }
            22 -> {
                (event as Throwable?)?.printStackTrace()
                viewModel.loadingState.k(ResourceWrapper.error(event))
            }
            23 -> {
                // Every progress state is followed by null, so after any of types 23–25 the held
                // value is null. Observers must accept null.
                viewModel.progressLiveData.k(ResourceWrapper.loading(null))
                viewModel.progressLiveData.k(null)
            }
            24 -> {
                viewModel.progressLiveData.k(ResourceWrapper.success(null))
                viewModel.progressLiveData.k(null)
                // The fragment subscribes to ProfileChangedEvent and reloads account and avatar
                // when it arrives.
                EventBus
                    .b()
                    .e(ProfileChangedEvent())
            }
            25 -> {
                viewModel.progressLiveData.k(ResourceWrapper.error(event as Throwable?))
                viewModel.progressLiveData.k(null)
            }
            26 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            27 -> {
                val galdeNorUserProfile = event as UserProfile2
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.userProfileLiveData.k(galdeNorUserProfile)
                viewModel.userProfile = galdeNorUserProfile
            }
            28 -> {
                event as Throwable
                viewModel.loadingState.k(ResourceWrapper.error(event))
                viewModel.dismissEvent.k(ErrorMappers.mapThrowableToError(event)
                    .getMessage(viewModel.g())
                )
            }
            else -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
        }
    }
}

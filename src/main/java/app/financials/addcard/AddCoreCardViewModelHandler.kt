/*
 * Performs each step of the add-card request for SettingsViewModel, chosen by an action code:
 * setting loading status, recording an error, fetching the user profile or recording success. The
 * click listener's chain uses codes 0, 6, 7 and 1 for users with the core module, and 2, 3, 4 and
 * 5 otherwise. Each pair has the same body. Status goes to statusData, while resultSource and
 * errorSource drive the fragment.
 */
package app.financials.addcard

import com.jalvedex.ro.solde.common.models.ResourceWrapper

import repository.AuthRepositoryImpl

import org.greenrobot.eventbus.EventBus

import app.events.ProfileUpdatedEvent

import app.util5.AppUtils.loadUserProfile

import app.util5.ErrorMappers.mapThrowableToError

/**
 * Returns Unit except for the profile-fetch actions, whose return value the click listener casts
 * to a SingleSource inside flatMap.
 */
class AddCoreCardViewModelHandler(private val viewModel: SettingsViewModel, private val action: Int) : Function1<Any?, Any> {
    override operator fun invoke(t: Any?): Any {
        when (action) {
            0 -> {
                viewModel.statusData.value = ResourceWrapper.loading<Boolean?>(null)
            }
            1 -> {
                // Error actions require a Throwable; any other value makes this cast throw.
                val error = t as Throwable

                viewModel.statusData.value = ResourceWrapper.error<Boolean?>(error)
                viewModel.errorSource.value = mapThrowableToError(error)
                        .getErrorMessage(viewModel.getApplication())
            }
            2 -> {
                viewModel.statusData.value = ResourceWrapper.loading<Boolean?>(null)
            }
            3 -> {
                val userProfile = loadUserProfile(
                        viewModel.getAppContext())

                // The input is ignored and the user id comes from the stored profile. If no
                // profile is stored, an empty id is passed. dataSource must be an
                // AuthRepositoryImpl, or the cast throws.
                return (viewModel.dataSource as AuthRepositoryImpl).fetchUserProfile(userProfile?.getUpUuid() ?: "")
            }
            4 -> {
                viewModel.statusData.value = ResourceWrapper.success<Boolean?>(true)
                // Setting true here is what makes the fragment show its confirmation and close.
                viewModel.resultSource.value = true
                EventBus.getDefault().post(ProfileUpdatedEvent())
            }
            5 -> {
                val error = t as Throwable
                viewModel.statusData.value = ResourceWrapper.error<Boolean?>(error)
                viewModel.errorSource.value = mapThrowableToError(error)
                        .getErrorMessage(viewModel.getApplication())
            }
            6 -> {
                val userProfile = loadUserProfile(
                        viewModel.getAppContext())
                return (viewModel.dataSource as AuthRepositoryImpl).fetchUserProfile(userProfile?.getUpUuid() ?: "")
            }
            else -> {
                viewModel.statusData.value = ResourceWrapper.success<Boolean?>(true)
                viewModel.resultSource.value = true
                EventBus.getDefault().post(ProfileUpdatedEvent())
            }
        }
        return Unit
    }
}

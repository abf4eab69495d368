package app.profile.viewmodel

import app.listeners3.UserProfile2
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * The profile screen's request stages that ProfileEventHandler builds on [viewModel]:
 * - 0: the changed last name came back as the whole profile, which is published and kept;
 * - 1: the last-name change failed (or its save step ended in an error);
 * - 14 / 15 / 16: the account closure request is loading / was accepted / failed. Once accepted,
 *   navigationEvent fires, and the screen signs the user out and returns to onboarding.
 */
class ProfileViewModelAction(private val viewModel: ProfileAvatarViewModel, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val profile = event as UserProfile2?
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                if (profile != null) {
                    viewModel.userProfileLiveData.setValue(profile)
                    viewModel.userProfile = profile
                }
            }
            3 -> {
                // The account closure's terms (the profile's delete-account row): the screen's
                // refresh observer asks to confirm the closure with them.
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                @Suppress("UNCHECKED_CAST")
                (viewModel.refreshEvent as androidx.lifecycle.MutableLiveData<Any?>).setValue(event)
            }
            6 -> {
                // The pending account closure was updated: the profile is loaded again (guess).
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                viewModel.loadAccount()
            }
            15 -> {
                viewModel.loadingState.setValue(ResourceWrapper.success<Any>())
                // The screen's observer (ProfileEventHandler 3) reads a Boolean.
                @Suppress("UNCHECKED_CAST")
                (viewModel.navigationEvent as androidx.lifecycle.MutableLiveData<Any?>).setValue(true)
            }
            1, 4, 7, 16 -> {
                val error = event as Throwable?
                viewModel.loadingState.setValue(ResourceWrapper.error<Any>(error))
                if (error != null) {
                    viewModel.dismissEvent.setValue(
                        ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                    )
                }
            }
            else -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading<Any>(null))
            }
        }
    }
}

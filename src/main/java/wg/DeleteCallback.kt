package wg

import app.listeners3.ProfileChangeConfirmationResponse
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileAvatarViewModel
import app.profile.viewmodel.ProfileEventHandler2
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import repository.AuthRepositoryImpl

/**
 * The confirm action of the profile screen's "delete pending change" sheet (ProfileEventHandler
 * kind 10 builds it with kind 2): the pending change [confirmation] is deleted on the server, then
 * the pending changes are loaded again (ProfileEventHandler2 4 / 5 / 6: loading, success and
 * failure, both ending in loadAvatar, which reloads the pending list).
 */
class DeleteCallback(
    val host: AccountProfileFragment,
    val kind: Int,
    val confirmation: ProfileChangeConfirmationResponse,
) : () -> Unit {

    override fun invoke() {
        val viewModel = host.viewModel as ProfileAvatarViewModel
        // Without a profile or a confirmation id there is nothing to delete.
        val profile = viewModel.userProfile ?: return
        val confirmationId = confirmation.getId() ?: return
        val repository = viewModel.profileRepository as AuthRepositoryImpl
        val request = Single.defer { repository.api.deleteProfileConfirmation(profile.upUuid, confirmationId) }
            .doOnSubscribe(ConsumerAdapter(ProfileEventHandler2(viewModel, 4), kind))
        viewModel.scheduler.add(
            request.subscribe(
                ConsumerAdapter(ProfileEventHandler2(viewModel, 5), kind),
                ConsumerAdapter(ProfileEventHandler2(viewModel, 6), kind)
            )
        )
    }
}

package app.ui.callbacks

import androidx.biometric.BiometricPrompt
import app.listeners3.UserProfile2
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileAvatarViewModel
import app.profile.viewmodel.ProfileEventHandler
import app.profile.viewmodel.ProfileEventHandler2
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import repository.AuthRepositoryImpl

/**
 * The profile's new phone number once the PIN (or biometrics) authorized the change: the number
 * is added to the profile with the authorization token, as the e-mail change is (progress,
 * confirmation sheet, error through the same handlers).
 */
class PhonePinCallback(
    private val owner: AccountProfileFragment,
    private val phonePrefix: String,
    private val phone: String,
) : (CharSequence, BiometricPrompt.CryptoObject?) -> Unit {

    override fun invoke(token: CharSequence, cryptoObject: BiometricPrompt.CryptoObject?) {
        val viewModel = owner.viewModel as ProfileAvatarViewModel
        // Without a profile there is no account to add the number to.
        val profile = viewModel.userProfile ?: return
        val repository = viewModel.profileRepository as AuthRepositoryImpl
        val body = UserProfile2.UserProfileRequestBody(
            profile.upUuid, null, null, null, null, phonePrefix, phone, null
        )
        val request = Single.defer { repository.api.addProfilePhone(token.toString(), profile.upUuid, body) }
            .doOnSubscribe(ConsumerAdapter(ProfileEventHandler2(viewModel, 20), 0))
        viewModel.scheduler.add(
            request.subscribe(
                ConsumerAdapter(ProfileEventHandler(owner, 5), 0),
                ConsumerAdapter(ProfileEventHandler2(viewModel, 22), 0)
            )
        )
    }
}

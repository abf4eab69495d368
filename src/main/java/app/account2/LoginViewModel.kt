package app.account2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ErrorResource
import app.auth.PasswordLoginHandler
import app.auth.ServiceHolder
import app.auth.SocialLoginHandler
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.ui2.BaseViewModel
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.TokenResponse
import auth.social.SocialSignIn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/**
 * The sign-in screen (Koin registers it as signin.SignInViewModel, built with the login API
 * wrapper). [submit] asks the login API for the session's tokens with the e-mail typed in
 * [email] (SocialLoginHandler, PasswordLoginHandler for the phone); [loginResultEvent] hands the
 * tokens to the login screen, which has the onboarding host store them, and [successEvent] fires.
 * A failure goes to [errorEvent]. The layouts show [resourceLiveData] (also read as [resource]) as
 * the loading state.
 */
class LoginViewModel(
    application: Application,
    val repository: ServiceHolder,
    val userRepository: UserRepository,
    val tokenStore: SessionDataStore,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    @JvmField
    val resourceLiveData = MutableLiveData<ResourceWrapper<TokenResponse>>()

    @JvmField
    val resource: LiveData<ResourceWrapper<TokenResponse>> = resourceLiveData

    /** The e-mail typed in the login field (the layout's e-mail input writes it). */
    val email = MutableLiveData<String>()

    val loginResultEvent = SingleLiveEvent<TokenResponse>()
    val successEvent = SingleLiveEvent<Boolean>()
    val userProfileEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<ErrorResource>()

    /** Where the code goes: the e-mail or phone number the last login request was sent for. */
    var address: String? = null

    /** Requests the tokens for the typed e-mail (the token request with the e-mail alone). */
    fun submit() {
        val typed = email.value ?: ""
        address = typed
        signIn(SocialLoginHandler(repository, typed, 3))
    }

    /**
     * The phone sign-in: the picked country code and the number (without it) go to the token
     * request joined, and the code sent to the phone, named "+<code><number>", is asked for next.
     */
    fun sendPhoneVerificationCode(countryCode: String, phoneNumber: String) {
        address = "+$countryCode$phoneNumber"
        signIn(PasswordLoginHandler(repository, countryCode, phoneNumber, 1))
    }

    /** Sign-in with an outside account: the provider's id token goes to its token request. */
    fun signInWithProvider(provider: String, idToken: String) {
        signIn(SocialLoginHandler(repository, idToken, if (provider == SocialSignIn.APPLE) 0 else 1))
    }

    /** Runs a token request; its tokens go to the login screen, which hands them to the host. */
    private fun signIn(request: SingleOnSubscribe<*>) {
        resourceLiveData.value = ResourceWrapper.Loading(null)
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            Single.create(request as SingleOnSubscribe<TokenResponse>).subscribe(
                { tokenResponse ->
                    resourceLiveData.value = ResourceWrapper.Success(tokenResponse)
                    loginResultEvent.value = tokenResponse
                    successEvent.value = true
                },
                { error ->
                    resourceLiveData.value = ResourceWrapper.Error(error)
                    errorEvent.value = ErrorMappers.mapThrowableToError(error)
                }
            )
        )
    }
}

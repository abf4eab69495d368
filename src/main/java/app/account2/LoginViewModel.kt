package app.account2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ErrorResource
import app.auth.ServiceHolder
import app.livedata.SingleLiveEvent
import app.secure.SessionDataStore
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.TokenResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import repository.UserRepository

/**
 * The sign-in screen (Koin registers it as signin.SignInViewModel, built with the login API
 * wrapper). [submit] asks the login API for the session's tokens with the e-mail typed in
 * [email]; the tokens are stored as the onboarding host stores them, then [loginResultEvent] and
 * [successEvent] fire. A failure goes to [errorEvent]. The layouts show [resourceLiveData]
 * (also read as [resource]) as the loading state.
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

    /** Requests the tokens for the typed e-mail (password grant, as the login handlers send it). */
    fun submit() {
        val typed = email.value ?: ""
        address = typed
        requestTokens(typed, "abcd")
    }

    /**
     * The phone sign-in: the number (without its country code) and the picked country code go to
     * the token request as "+<code><number>", as the e-mail goes in [submit]; the code sent to the
     * phone is asked for next.
     */
    fun sendPhoneVerificationCode(countryCode: String, phoneNumber: String) {
        val number = "+$countryCode$phoneNumber"
        address = number
        requestTokens(number, "abcd")
    }

    /** Sign-in with an outside account: the provider's name and its id token go to the token request. */
    fun signInWithProvider(provider: String, idToken: String) {
        requestTokens(provider, idToken)
    }

    private fun requestTokens(username: String, password: String) {
        resourceLiveData.value = ResourceWrapper.Loading(null)
        disposables.add(
            repository.api.requestToken(username, password, "app", "password")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tokenResponse ->
                        AppUtils.saveAccessToken(getAppContext(), tokenResponse.accessToken, tokenStore)
                        AppUtils.saveRefreshToken(getAppContext(), tokenResponse.refreshToken, tokenStore)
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

package app.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.ClientHolder
import app.auth.ServiceHolder
import app.auth.SocialLoginHandler
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import auth.requests.ConfirmSessionRequest
import com.jalvedex.ro.solde.common.models.TokenResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import session.SessionStartResponse

/**
 * The login confirmation step: sends the one-time code the user received by SMS or e-mail to
 * confirm the pending session. [successEvent] fires once the server accepts it, [errorEvent]
 * carries the error text otherwise (LoginConfirmationCallback builds both); [resendCode] has a new
 * code sent.
 */
class LoginConfirmationViewModel(
    application: Application,
    val repository: ClientHolder,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val successEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<String>()

    /** The code typed in the confirmation field (the layout's code input writes it). */
    val code = MutableLiveData<String>()

    /** The confirmed session (its token loads the profile). */
    var session: SessionStartResponse? = null

    /** The tokens of the login asked again by [resendCode]: a new session, with a new code sent. */
    val resendEvent = SingleLiveEvent<TokenResponse>()

    /**
     * Sends a new code to [address]: the login is asked again for it through the e-mail login's
     * token request (SocialLoginHandler 3, the address alone).
     */
    fun resendCode(address: String) {
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            Single.create(SocialLoginHandler(ServiceHolder(repository.api), address, 3) as SingleOnSubscribe<TokenResponse>)
                .subscribe(
                    { tokens -> resendEvent.value = tokens },
                    { error -> LoginConfirmationCallback(this, 1).invoke(error) }
                )
        )
    }

    /** Confirms the session with the typed code. */
    fun sendConfirmationCode() {
        disposables.add(
            repository.api.updateSession(ConfirmSessionRequest(null, code.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> session = response; LoginConfirmationCallback(this, 0).invoke(response) },
                    { error -> LoginConfirmationCallback(this, 1).invoke(error) }
                )
        )
    }
}

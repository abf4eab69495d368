package app.onboarding.pincode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/**
 * The onboarding PIN step: the screen logs in with the typed PIN through [repository], keeping
 * the request in [disposables]; [loginEvent] carries the login result to the screen, [state] the
 * request's progress (the overlay binds it) and [pinConfirmed] a PIN confirmed from the account
 * settings flow.
 */
class PinCodeViewModel(
    val app: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(app) {

    val loginEvent = SingleLiveEvent<Any>()
    @JvmField
    val state = MutableLiveData<ResourceWrapper<Any?>>()
    val pinConfirmed = MutableLiveData<Boolean>()
}

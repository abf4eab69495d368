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
 * the request in [disposables]; [loginEvent] tells the screen that the PIN is stored (the answer
 * posts it as [pinConfirmed], CallbackAdapter 29) and [state] the request's progress (the overlay
 * binds it).
 */
class PinCodeViewModel(
    val app: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(app) {

    val loginEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val state = MutableLiveData<ResourceWrapper<Any?>>()
    val pinConfirmed: MutableLiveData<Boolean> = loginEvent
}

/*
 * Holds the LiveData a cashback payment screen observes and fills it from one remote request. The
 * constructor seeds cartItems with an empty list and reports a missing stored user profile to
 * Crashlytics. loadPaymentInfo then subscribes to repository.getPaymentInfo, and
 * PaymentResultHandler instances write the loading, data and error states back into these fields.
 */
package app.financial.cashclub

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.finance.CardItem
import app.loader.QueryCache
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList

class WalletPaymentViewModel(application: Application, val repository: RemoteServices,
                             val paymentService: QueryCache,
                             val disposables: CompositeDisposable) : BaseViewModel(application) {

    val resourceState = MutableLiveData<ResourceWrapper<*>?>()
    val cartItems = MutableLiveData<ArrayList<CardItem>?>()
    val receipt = MutableLiveData<Any?>()
    val paymentCompleted = MutableLiveData<Any?>()
    /**
     * Receives the message mapped from a failed load's Throwable.
     */
    val alerts = SingleLiveEvent<String>()

    init {
        cartItems.value = ArrayList()

        val userProfile = AppUtils.loadUserProfile(application)
        // A missing profile is only reported, not thrown; the message says only whether a profile
        // string is stored.
        if (userProfile == null) {
            val prefs = application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val saved = prefs.contains("GALDENOR_USER_PROFILE")
            val message = "UserProfile is null / saved: $saved"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
        }
    }

    // Loads the CASHCLUB card into cartItems and its commissions into receipt
    fun loadPaymentInfo(isPayload: Boolean) {

        // The subscription joins the injected disposables. Mode 4 reaches the handler's error
        // branch, since only modes 0 to 3 have their own cases.
        disposables.add(repository.getPaymentInfo(isPayload)
            .doOnSubscribe(PaymentResultHandler(this, 2))
            .subscribe(PaymentResultHandler(this, 3), PaymentResultHandler(this, 4))
        )
    }
}

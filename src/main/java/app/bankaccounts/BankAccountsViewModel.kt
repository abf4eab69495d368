package app.bankaccounts

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.finance.CardItem
import app.checkout.request.NotifyCheckoutPaymentCardRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.livedata.SingleLiveEvent
import app.listeners3.WalletStartCardEnrollmentResponse
import repository.PartnerCookieRequest
import app.partner.PartnerRequest
import repository.UserUpService
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.wallet.CompleteCardEnrollmentRequest as WalletRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * ViewModel responsabil cu gestiunea cardurilor utilizatorului.
 *
 * @param application  instanta de Application, folosita si pentru acces la SharedPreferences
 * @param repository   repository pentru apelurile legate de utilizator
 * @param disposables  colectia in care se adauga abonamentele create
 */
class BankAccountsViewModel(
    application: Application,
    val repository: UserUpService,
    private val accountRepository: RemoteServices,
    val disposables: CompositeDisposable) : BaseViewModel(application) {
    @JvmField val loadingState: MediatorLiveData<ResourceWrapper<Any>> = MediatorLiveData()
    val accountsLiveData: MutableLiveData<List<CardItem>?> = MutableLiveData()
    val errorMessage: SingleLiveEvent<String?> = SingleLiveEvent()
    val userState: SingleLiveEvent<WalletStartCardEnrollmentResponse> = SingleLiveEvent()
    val successFlag: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val refreshFlag: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /** Profilul utilizatorului curent */
    val userProfile = AppUtils.loadUserProfile(application)

    init {
        // Starting with an empty list gives observers a value before any load completes.
        accountsLiveData.setValue(ArrayList<CardItem>())

        // Without a profile, whether a profile string is stored is sent to crash reporting. Methods
        // that need upUuid then do nothing.
        if (userProfile == null) {
            val preferences = application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val saved = preferences.contains("GALDENOR_USER_PROFILE")
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }
    }

    /**
     * Trimite cererea pentru utilizatorul autentificat, cu numarul comenzii din userState.
     * La succes seteaza successFlag.
     */
    fun loadAccounts() {
        if (userProfile == null) return

        // orderNumber comes from the latest userState and is null if none has been posted.
        val cookieRequest = WalletRequest(userState.value?.orderNumber)

        val request = PartnerRequest(repository, userProfile.upUuid, cookieRequest, 0)
        val source = Single.defer(request)
        // Handler steps: 5 marks loading, 6 raises successFlag, 7 posts the error message.
        val single = source.doOnSubscribe(ResultHandler(this, 5)::invoke)
        val disposable = single.subscribe(ResultHandler(this, 6)::invoke, ResultHandler(this, 7)::invoke)
        // Every subscription is added to disposables.
        disposables.add(disposable)
    }

    /**
     * Notifica plata comenzii cu cardul ales.
     * La succes seteaza refreshFlag.
     */
    fun submitRequest(orderId: String, cardProfileId: String) {
        val cookieRequest = NotifyCheckoutPaymentCardRequest(cardProfileId,null)

        val request = PartnerRequest(accountRepository, orderId, cookieRequest, 22)
        val source = Single.defer(request)
        val single = source.doOnSubscribe(ResultHandler(this, 0)::invoke)
        // Success (11) raises refreshFlag. Failure (15) logs the error code to analytics before
        // posting the message.
        val disposable = single.subscribe(ResultHandler(this, 11)::invoke, ResultHandler(this, 15)::invoke)
        disposables.add(disposable)
    }

    /** La succes actualizeaza lista de carduri. */
    fun updateStatus(active: Boolean) {
        if (userProfile != null) {
            val request = PartnerCookieRequest(0, repository, userProfile.upUuid, active)
            val source = Single.defer(request)
            val single = source.doOnSubscribe(ResultHandler(this, 16)::invoke)
            // Step 17 has no case of its own in ResultHandler, so its result replaces
            // accountsLiveData with the mapped card list.
            val disposable = single.subscribe(ResultHandler(this, 17)::invoke, ResultHandler(this, 1)::invoke)
            disposables.add(disposable)
        }
    }

}

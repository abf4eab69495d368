/*
 * Holds the wallet screen's LiveData and wires it at construction. The init block creates a
 * WalletService fixed to GOOGLE_PAY_WALLET and reads the saved user profile and app config. It
 * then attaches WalletStateHandler kind 0 to canAddCards, with configInputs as the source, and
 * kind 1 to cardsMediator, with the service's events as the source. The handlers write back into
 * canAddCards, techRequirement and the other fields declared here.
 */
package app.status

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.ObserverAdapter
import app.livedata.SingleLiveEvent
import app.upplay.ServiceHolder
import app.secure.CardsDataStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.state2.ObserverAdapter as StateObserverAdapter
import app.util5.AppUtils
import app.util5.PreferenceStateUtils
import app.ui2.BaseViewModel
import app.wallet.WalletService
import app.wallet.state.AuthType
import com.jalvedex.ro.solde.common.models.Accounts
import com.jalvedex.ro.solde.common.models.AppConfig
import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import com.jalvedex.ro.solde.common.models.UserProfile
import com.jalvedex.ro.solde.common.models.WalletType

class WalletViewModel(application: Application, accountService: ServiceHolder, disposables: CompositeDisposable, authSession: CardsDataStore) : BaseViewModel(application) {


    val walletService: WalletService

    val appContext: Application

    val walletCards: SingleLiveEvent<Any?>

    val walletItems: SingleLiveEvent<Any?>

    val cardsMediator: MediatorLiveData<Any?>

    val techRequirement: SingleLiveEvent<AuthType?>

    val tokenState: MediatorLiveData<Boolean>

    val cardsSource: MediatorLiveData<Boolean>


    val messageEvents: SingleLiveEvent<Any?>

    val mergedCards: MutableLiveData<Boolean>


    /**
     * Starts as true and is then recomputed by WalletStateHandler kind 0.
     */
    val canAddCards: MediatorLiveData<Boolean>


    /**
     * Read once at construction, so later changes to the stored profile are not seen.
     */
    val userProfile: UserProfile?

    val appConfig: AppConfig?

    init {
        val walletType = WalletType.GOOGLE_PAY_WALLET
        
        walletService = WalletService(application, walletType)
        appContext = application
        
        PreferenceStateUtils.createPreference(application, true, "SHOW_ADD_TO_WALLET_INTRO")
        PreferenceStateUtils.createPreference(application, false, "DIFFERENT_USERS_BETWEEN_SESSIONS")
        
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        
        walletCards = SingleLiveEvent()
        walletItems = SingleLiveEvent()
        
        cardsMediator = MediatorLiveData()
        
        techRequirement = SingleLiveEvent()
        
        tokenState = MediatorLiveData()
        cardsSource = MediatorLiveData()
        
        SingleLiveEvent<Any>()
        
        messageEvents = SingleLiveEvent()
        
        mergedCards = MutableLiveData()
        
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        
        AppUtils.addSources(
            cardsSource,
            StateObserverAdapter(this, 1),
            mergedCards,
            walletService.walletLiveData,
            tokenState
        )
        
        MutableLiveData<Boolean>().value = false
        
        canAddCards = MediatorLiveData<Boolean>()
        canAddCards.value = true
        
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        
        // Starts as an empty list. When that value reaches WalletStateHandler kind 0, no card gets
        // a wallet item, so canAddCards turns true if at least one card was merged.
        val configInputs = MutableLiveData<List<GoogleWalletItem>>()
        configInputs.value = emptyList()
        
        val prefs = application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val userProfileJson = prefs.getString("USER_PROFILE", "")
        // A missing or empty USER_PROFILE entry gives null; otherwise Gson parses the entry, and
        // malformed JSON throws.
        userProfile = if (!TextUtils.isEmpty(userProfileJson)) {
            com.google.gson.Gson().fromJson(userProfileJson, com.jalvedex.ro.solde.common.models.UserProfile::class.java)
        } else {
            null
        }
        
        appConfig = AppUtils.loadAppConfig(application)
        
        // Attached after userProfile and appConfig are assigned, since WalletStateHandler reads
        // both. MediatorLiveData only forwards source changes while it has active observers.
        canAddCards.addSource(configInputs, ObserverAdapter(WalletStateHandler(this, 0), 17))
        cardsMediator.addSource(walletService.events, ObserverAdapter(WalletStateHandler(this, 1), 17))
    }
}

package app.wallet.google

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import util.setValueIfChanged
import app.livedata.SingleLiveEvent
import app.secure.CardsDataStore
import app.finance.FinancialAccountCardResponse
import app.startup3.ProviderHolder
import app.ui2.BaseViewModel
import app.wallet.TapAndPayActions
import app.wallet.WalletService
import app.wallet.state.AuthType
import app.wallet.state.NfcState
import app.wallet.state.StartupStep
import com.jalvedex.ro.solde.common.models.AddToGoogleWalletResponse
import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import com.jalvedex.ro.solde.common.models.TokenizedGoogleWalletItem
import com.jalvedex.ro.solde.common.models.WalletType
import com.upromania.galdenor.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.AppLogger

/**
 * The Google wallet as the dashboard and the card screens drive it. The view model decides the
 * steps (set the wallet client up, find the active wallet, fetch the cards the backend tokenized,
 * digitize a card); the dashboard carries out the ones that need the device wallet and reports
 * back.
 */
class GoogleWalletViewModel(
    application: Application,
    private val providerHolder: ProviderHolder,
    private val disposables: CompositeDisposable,
    val cardsDataStore: CardsDataStore,
) : BaseViewModel(application) {

    /** The device requirements of the wallet: which one is missing and what to do about it. */
    val walletRepository = WalletService(application, WalletType.GOOGLE_PAY_WALLET)

    /** Asks the dashboard to set the wallet client up. */
    val screenEvent = SingleLiveEvent<Boolean>()

    /** Asks the dashboard to look the active wallet up. */
    val refreshEvent = SingleLiveEvent<Boolean>()

    /** The cards the backend tokenized; the dashboard asks the wallet for each token's state. */
    val actionEvent = SingleLiveEvent<List<TokenizedGoogleWalletItem>>()

    /** A card to push to the wallet. */
    val resultEvent = SingleLiveEvent<AddToGoogleWalletResponse>()

    /** A token to make the wallet's default card. */
    val stateEvent = SingleLiveEvent<String>()

    /** The message shown after a wallet action: "message", "iconRes" and "isPositive". */
    val feedbackBundle = SingleLiveEvent<Bundle>()

    /** Closes the wallet screen. */
    val listEvent = SingleLiveEvent<Boolean>()

    /** Asks for the user's PIN before a wallet action. */
    val detailsEvent = SingleLiveEvent<Boolean>()

    val statusEvent = SingleLiveEvent<Any?>()
    val statusRefreshEvent = SingleLiveEvent<Any?>()
    val tokenState = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()

    /** True once an active wallet was found on the device. */
    val walletReady = MutableLiveData<Boolean>()

    /** True while the wallet's cards are being fetched. */
    val walletLoading = MutableLiveData<Boolean>()

    /** True once the wallet's cards were fetched at least once. */
    val isWalletInitialized = MutableLiveData<Boolean>()

    /** The wallet's cards with their state in the wallet. */
    val walletCardsState = MutableLiveData<List<GoogleWalletItem>>()

    /** The outcome of the last wallet action. */
    val isSuccessful = SingleLiveEvent<Boolean>()

    /** True while the wallet is loading, ready or set up. */
    val walletInitState = MediatorLiveData<Boolean>()

    /** The cards the card settings sheet asked to add to the wallet, and the one being added. */
    val provisionCards = MutableLiveData<List<FinancialAccountCardResponse>>()
    var provisionCard: FinancialAccountCardResponse? = null

    /** Set when the card settings sheet asks for [provisionCard] to be added: starts the digitization step. */
    val provisionRequested = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == true) {
                startStep(StartupStep.DIGITIZATION)
            }
        }
    }

    /** The wallet token the next tap-and-pay action works on. */
    var tokenReferenceId: String? = null

    /** A tap-and-pay action on [tokenReferenceId]: making it the default card goes through [stateEvent]. */
    fun onTapAndPayAction(action: TapAndPayActions) {
        when (action) {
            TapAndPayActions.SET_ACTIVE_CARD -> stateEvent.value = tokenReferenceId
        }
    }

    init {
        val recompute = Observer<Boolean> {
            setValueIfChanged(
                walletInitState,
                walletLoading.value == true || walletReady.value == true || isWalletInitialized.value == true,
            )
        }
        walletInitState.addSource(walletLoading, recompute)
        walletInitState.addSource(walletReady, recompute)
        walletInitState.addSource(isWalletInitialized, recompute)
    }

    fun startStep(step: StartupStep) {
        logEvent(AuthType.TECH_REQUIREMENT, step.name)
        when (step) {
            StartupStep.STARTUP_SETUP -> screenEvent.value = true
            StartupStep.FETCH -> fetchWalletCards()
            StartupStep.DIGITIZATION -> detailsEvent.value = true
        }
    }

    /** The active wallet's id from the device, or null when it has none. */
    fun handleActiveWalletInit(walletId: String?) {
        val ready = !walletId.isNullOrEmpty()
        walletReady.value = ready
        if (ready) {
            startStep(StartupStep.FETCH)
        }
    }

    /**
     * A requirement the dashboard checked. A met one is cleared and the startup goes on; a missing
     * one is kept for the next resume and its settings screen is opened.
     */
    fun onNfcStateChecked(state: NfcState, satisfied: Boolean) {
        if (satisfied) {
            walletRepository.pendingState.value = null
            walletRepository.setNfcState(null)
            startStep(StartupStep.FETCH)
        } else {
            walletRepository.pendingState.value = state
            walletRepository.setNfcState(state)
            walletRepository.deactivationEvent.value = state
        }
    }

    /** The tokens' states as the wallet reported them, in the order of [items]. */
    fun onTokenStates(items: List<TokenizedGoogleWalletItem>, states: List<GoogleWalletItem>) {
        walletCardsState.value = states.ifEmpty {
            items.map { GoogleWalletItem(it.cardId, it.tokenReferenceId) }
        }
    }

    fun feedback(messageRes: Int, isPositive: Boolean): Bundle {
        return bundleOf(
            "message" to getApplication<Application>().getString(messageRes),
            "iconRes" to if (isPositive) R.drawable.ic_digitization_success else R.drawable.ic_exclamation_mark_red,
            "isPositive" to isPositive,
        )
    }

    fun logEvent(type: AuthType, value: String) {
        if (type == AuthType.RESULT) {
            StartupStep.DIGITIZATION.state = value
        }
        AppLogger.log("wallet $type $value")
    }

    private fun fetchWalletCards() {
        walletLoading.value = true
        disposables.add(
            providerHolder.provider.getGoogleWalletCards(WalletType.GOOGLE_PAY_WALLET.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items ->
                        walletLoading.value = false
                        isWalletInitialized.value = true
                        actionEvent.value = items
                    },
                    { error ->
                        walletLoading.value = false
                        isSuccessful.value = false
                        errorEvent.value = error
                    },
                ),
        )
    }
}

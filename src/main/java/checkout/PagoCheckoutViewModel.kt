/*
 * Drives the checkout screen for a set of payables. It builds the initial state from the
 * navigation model, keeps the selected card and card presence in step with the shared card view
 * model, and submits the payment. A hidden WebView loads a device fingerprint page whose result
 * reaches a flow through a process-wide callback, and submitPayment sends whatever fingerprint has
 * arrived by then. Payment results drive the host's loading flag, an error screen, or navigation
 * to authorisation or status. The global callback and the WebView are set up at construction and
 * released in onCleared.
 */
package checkout

import viewmodel.ActivityViewModel
import app.di.AnalyticsTracker
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesResponseDto
import app.pago.payment.data.dto.payment.PagoTransactionResponseDto
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutBillsCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutRcaCellItem
import app.pago.payment.sdkApi.models.accountsFlow.PagoPaymentBillDto
import app.pago.payment.sdkApi.models.cardsFlow.PagoPaymentRCADto
import app.pago.payment.sdkApi.models.esimFlow.PagoPaymentEsimDto
import app.util6.CallbackHolder
import com.upromania.galdenor.R
import errors.PagoErrorModel
import app.fingerprint.CallbackAdapter
import app.fingerprint.ConsoleLogChromeClient
import app.fingerprint.ContextHolder
import app.fingerprint.FingerprintBridge
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import app.status2.AuthorizePaymentDestination
import app.status2.CardsListDestination
import app.status2.PagoPaymentErrorScreen
import app.status2.PagoSafePaymentScreen
import app.status2.StatusDestination
import paymentcards.PaymentCardsViewModel
import extrainfo.UserExtraInfoManager
import kg.PayablesSubmitter
import timber.log.Timber

class PagoCheckoutViewModel(
    val activityViewModel: ActivityViewModel,
    val sharedViewModel: PaymentCardsViewModel,
    val paymentRepository: PayablesSubmitter,
    val fingerprintHelper: ContextHolder,
    checkoutNavModel: PagoCheckoutNavModel,
    val resourceProvider: LocalizedResources,
    private val keyValueStore: UserExtraInfoManager,
    private val tracker: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Wait before showing the secure payment screen, so it appears half a second after an update
     * that qualifies.
     */
    private val delayMillis = 500L

    val checkoutNavModel = checkoutNavModel

    /**
     * Each RCA and bill payable becomes a list cell, and any other type, eSIM included, throws
     * during construction, so the view model can't be created for such payables. amountToPay is
     * the sum of the cells' prices: cells priced 10.0 and 5.5 give 15.5. The card fields are
     * snapshots of the shared view model, which the first coroutine in init then keeps current.
     */
    private val stateFlow = MutableStateFlow(
        checkoutNavModel.payableEntities.map { payableEntity ->
            when (payableEntity) {
                is PagoPaymentRCADto -> PagoPaymentCheckoutRcaCellItem(
                    payableEntity.uuid,
                    payableEntity.logoUrl,
                    payableEntity.name,
                    payableEntity.registrationNumber,
                    payableEntity.amountDue,
                    resourceProvider.getLocalizedFormattedString(
                        R.string.pago_payment_months,
                        payableEntity.period,
                    ),
                )

                is PagoPaymentBillDto -> PagoPaymentCheckoutBillsCellItem(
                    payableEntity.uuid,
                    payableEntity.logoUrl,
                    payableEntity.amountDue,
                    payableEntity.locationName,
                    payableEntity.locationLogoUrl,
                )

                is PagoPaymentEsimDto -> throw IllegalArgumentException(
                    "eSIM payments are not supported in the card payment flow",
                )

                else -> throw IllegalArgumentException(
                    "Unsupported payment entity type: ${payableEntity.javaClass.simpleName}"
                )
            }
        }.let { cellItems: List<PagoPaymentCellBaseItem> ->
            PagoCheckoutState(
                cellList = cellItems.toPersistentList(),
                infoCardMessage = checkoutNavModel.infoCardMessage,
                infoCardBoldedSubString = checkoutNavModel.infoCardBoldedSubString,
                selectedCard = sharedViewModel.selectedCard.value,
                haveCards = sharedViewModel.cards.value.isNotEmpty(),
                amountToPay = cellItems.sumOf { item -> item.price },
            )
        }
    )

    val uiState = stateFlow.asStateFlow()

    /**
     * Null until the fingerprint page reports, and submitPayment sends whatever value is here at
     * that moment, null included.
     */
    private val fingerprintFlow = MutableStateFlow<DeviceFingerprintDto?>(value = null)

    /**
     * Kept as a field so that onCleared can tell whether the global holder still points at this
     * instance.
     */
    private val fingerprintCallback = CallbackAdapter(
        { fingerprint: DeviceFingerprintDto? -> fingerprintFlow.value = fingerprint },
        0,
    )

    private val fingerprintWebView: WebView

    init {
        // Each emission of either card flow copies the current state with the new card and
        // card-presence fields, leaving the cells and amount unchanged.
        viewModelScope.launch {
            combine(
                sharedViewModel.cards,
                sharedViewModel.selectedCard,
            ) { cards, selectedCard ->
                stateFlow.value.copy(
                    selectedCard = selectedCard,
                    haveCards = cards.isNotEmpty(),
                )
            }.collect { value ->
                stateFlow.compareAndSet(
                    expect = stateFlow.value,
                    update = value,
                )
            }
        }
        // Loading stays on from creation until handleEvents lifts it or a payment Loading result
        // changes it.
        viewModelScope.launch {
            activityViewModel.setLoading(
                isLoading = true,
            )
        }

        // The fingerprint page reports its result through the JavaScript bridge into this callback.
        CallbackHolder.callback = fingerprintCallback

        // The WebView uses the helper's context and exists only for the fingerprint page.
        // JavaScript must be on for the page to reach the bridge object registered under the name
        // the page calls.
        fingerprintWebView = WebView(fingerprintHelper.context)
            .apply {
            settings.javaScriptEnabled = true
            webChromeClient = ConsoleLogChromeClient()
            addJavascriptInterface(FingerprintBridge.INSTANCE, "AndroidJSInterface")
            loadUrl("https://assets.provider.example/payments/device_fingerprint.html")
        }

        // Users without saved cards see the secure payment screen once, after a short delay.
        viewModelScope.launch(context = ioDispatcher) {
            // collectLatest cancels a pending delay when a new update arrives, so only the last
            // update in a burst can show the screen. The flag is saved after the screen is shown,
            // so a cancelled wait leaves it unset and the check runs again on the next update.
            sharedViewModel.updates.collectLatest {
                if (sharedViewModel.cards.value.isNotEmpty()) {
                    return@collectLatest
                }
                if (keyValueStore.hasExtraInfo("KEY_PAYMENT_SECURE_SCREEN")) {
                    return@collectLatest
                }
                delay(timeMillis = delayMillis)
                activityViewModel.showScreen(nextScreen = PagoSafePaymentScreen())
                keyValueStore.saveExtraInfo("KEY_PAYMENT_SECURE_SCREEN")
            }
        }
    }

    /**
     * Pays for the nav model's entity and payables with the current fingerprint and the selected
     * card's id as a string, or null when no card is selected, then reacts to each result the
     * repository flow emits.
     */
    suspend fun submitPayment() {
        Timber.i("PagoCheckoutScreenViewModel")
        Timber.d(fingerprintFlow.toString())
        val cardId = uiState.value.selectedCard?.id?.toString()
        val fingerprint = fingerprintFlow.value
        val entity = checkoutNavModel.entity
        val payables = checkoutNavModel.payableEntities
        paymentRepository.pay(
            fingerprint,
            entity,
            payables,
            cardId,
        ).collectLatest { result ->
            when (result) {
                is PagoResult.Loading -> {
                    activityViewModel.setLoading(
                        isLoading = result.isLoading,
                    )
                }

                is PagoResult.Error -> {
                    // Any error is wrapped in an error model and shown on the payment error
                    // screen.
                    val error = result.error
                    val errorState = PagoErrorModel(error)
                    activityViewModel.showScreen(
                        nextScreen = PagoPaymentErrorScreen(
                            errorModel = errorState,
                        ),
                    )
                }

                is PagoResult.Success -> {
                    // A success is expected to carry a transaction response. Only its first
                    // payable entity decides the next screen, and first() throws if that list is
                    // empty.
                    val transaction = result.data as PagoTransactionResponseDto
                    val transactionFromResponse = transaction.payableEntities.first()
                        .let { payableEntity -> payableEntity as PagoPayableEntitiesResponseDto }

                    // When authorisation is needed, the next screen gets the back URL, the HTML or
                    // URL content for the payment page, and whether no card was selected.
                    if (transactionFromResponse.shouldDisplayAuthorisation()) {
                        // requireNotNull throws IllegalArgumentException when the response asks
                        // for authorisation but has no back URL.
                        val backUrl = requireNotNull(transactionFromResponse.backUrl)
                        val contentHtml = transactionFromResponse.paymentScreen?.contentHtml
                        val contentUrl = transactionFromResponse.paymentScreen?.contentUrl
                        val payables = checkoutNavModel.payableEntities
                        val entity = checkoutNavModel.entity
                        val noCardSelected = uiState.value.selectedCard == null
                        val navModel = PagoAuthorizePaymentNavModel(
                            backUrl,
                            contentHtml,
                            contentUrl,
                            payables,
                            entity,
                            noCardSelected,
                        )
                        activityViewModel.navigate(
                            destination = AuthorizePaymentDestination(
                                value = navModel,
                            ),
                        )
                    } else {
                        // Without authorisation the flow goes straight to the status screen for
                        // the same payables.
                        val payables = checkoutNavModel.payableEntities
                        val entity = checkoutNavModel.entity
                        val navModel = PagoStatusNavModel(
                            payables,
                            entity,
                        )
                        activityViewModel.navigate(
                            destination = StatusDestination(
                                value = navModel,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps each payable in a request DTO and posts them under the entity's type. An empty
     * payables list posts an empty list.
     */
    suspend fun sendPayableEntities() {
        val entity = checkoutNavModel.entity
        val payables = checkoutNavModel.payableEntities
        val payableEntities = payables.map { payable -> PagoPayableEntitiesDto(payable) }
        paymentRepository.client.postPayables(
            entity.type,
            payableEntities,
        )
    }

    /**
     * Runs once when the checkout screen is shown: the payables are sent to the server, then the
     * loading the view model turned on at creation is lifted on the host.
     */
    suspend fun handleEvents(appScope: ActivityViewModel?) {
        sendPayableEntities()
        // A null host skips lifting the loading.
        appScope?.setLoading(false)
    }

    /** The pay button: pays with the selected card. */
    fun onPay() {
        // Launched in viewModelScope on the IO dispatcher, so a payment in progress is cancelled
        // when the view model is cleared.
        viewModelScope.launch(ioDispatcher) { submitPayment() }
    }

    /** The card row: opens the card list to pick another card. */
    fun onSelectCard() {
        activityViewModel.navigate(CardsListDestination())
    }

    override fun onCleared() {
        // Clear the process-wide callback only if it still belongs to this instance, so a newer
        // checkout that replaced it keeps receiving fingerprints.
        if (CallbackHolder.callback === fingerprintCallback) {
            CallbackHolder.callback = null
        }
        // Destroying the WebView stops the fingerprint page and frees its resources once the view
        // model is gone.
        fingerprintWebView.destroy()
        super.onCleared()
    }
}

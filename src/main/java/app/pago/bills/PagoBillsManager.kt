/*
 * Singleton entry point for the bills SDK. loadConfig must run first: it stores the configurator
 * in basicDalraLixManager, then sets up the freemium and payment modules. Their listeners feed
 * events back through channels that the host reads as flows. startFlow resets the payment status
 * holder from Koin and then hands off to basicDalraLixManager. Koin also supplies the preloaders
 * and the account repository used by downloadData and preloadDb.
 */
package app.pago.bills

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.room.coroutines.createFlow
import jg.PaymentsApi as PaymentApi
import app.pago.bills.sdkApi.listeners.BillsSdkNavigation
import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.sdkApi.DalraLixFlowController
import app.pago.core.sdkApi.StartFlowAction
import app.pago.freemium.PagoFreemiumConfigurator
import app.pago.freemium.PagoFreemiumManager
import app.pago.payment.PagoPaymentConfigurator
import app.pago.payment.PagoPaymentManager
import app.pago.payment.sdkApi.models.PagoPaymentNotification
import app.bills.flow.CampaignCounterSync
import app.pago.di3.KoinBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.PagoLogger
import app.pago.sync.BillsPreloader
import data.profile.PagoDbQuery
import app.auth.flow.database
import wa.ProviderEntity
import app.auth.flow.AccountRepository
import app.services.ServiceHolder

@Keep
object PagoBillsManager : DalraLixFlowController {

    /**
     * Makes loadPaymentConfig run only once, even if loadConfig is called several times; freemium
     * is still reloaded on every call.
     */
    private var isPaymentInitialized = false

    /**
     * A rendezvous channel, so trySend from the freemium listener is dropped unless a collector is
     * already waiting. With receiveAsFlow, each value goes to only one collector.
     */
    private val _accountDeactivated = Channel<Boolean>()
    val accountDeactivated = _accountDeactivated.receiveAsFlow()

    /**
     * Fed by both the freemium authorization listener and the payment-finished listener. Like the
     * deactivation channel, values sent with trySend are lost when nobody is collecting.
     */
    private val _refreshBills = Channel<Boolean>()
    val refreshBills = _refreshBills.receiveAsFlow()

    /**
     * BUFFERED capacity lets notifyAuth0ReconnectCompleted return without waiting for a collector,
     * and keeps the signal until one arrives.
     */
    private val _auth0ReconnectCompleted = Channel<Unit>(Channel.BUFFERED)
    val auth0ReconnectCompleted = _auth0ReconnectCompleted.receiveAsFlow()

    /**
     * Does all the shared flow work: start, config storage, preload status and Koin unloading. The
     * members of this object mostly forward to it.
     */
    internal val basicDalraLixManager: BasicDalraLixManager = PagoBillsSdkManager(PagoBillsSdkManager.KIND_DEFAULT)

    override fun startFlow(activity: Activity) {
        beforeStartSdk()
        basicDalraLixManager.startFlow(activity)
    }

    override fun startFlow(activity: Activity, flowAction: StartFlowAction) {
        beforeStartSdk()
        basicDalraLixManager.startFlow(activity, flowAction)
    }

    /**
     * runBlocking blocks the calling thread until reset finishes, so the flow never starts with
     * the previous run's payment status. The first call here resolves paymentBillsStatusManager
     * from Koin.
     */
    private fun beforeStartSdk() {
        runBlocking {
            paymentBillsStatusManager.reset()
        }
    }

    /**
     * Starts two separate coroutines in the caller's scope, so the transaction preload and the
     * campaign counter run in parallel. The callback may be called by either one, in any order.
     */
    internal fun downloadData(coroutineScope: CoroutineScope, callback: (String) -> Unit) {
        val preloader = KoinBootstrap.instance.koin.get<BillsPreloader>()
        val campaignCounterSync = KoinBootstrap.instance.koin.get<CampaignCounterSync>()
        coroutineScope.launch {
            preloader.preloadTransactions(callback)
        }

        coroutineScope.launch {
            campaignCounterSync.getCounter(callback)
        }
    }

    /**
     * Both listeners use trySend, so these non-suspending callbacks never block. An authorization
     * result is passed on as its Boolean, and a flow finish is passed on as the deactivation flag.
     */
    private fun initFreemium(context: Context) {
        val freemiumConfig = PagoFreemiumConfigurator.Builder(context)
            .addAuthorizationListener { refreshBills -> _refreshBills.trySend(refreshBills) }
            .addFlowFinishListener { _accountDeactivated.trySend(it) }
            .build()
        PagoFreemiumManager.loadConfig(freemiumConfig, false)
    }

    private fun loadPaymentConfig() {
        if (isPaymentInitialized) return

        // Paying closes the whole SDK through finishFlow, and a finished payment asks the host to
        // refresh bills. The networking settings come from the loaded configurator, so the base
        // config must already be stored.
        val paymentConfig = PagoPaymentConfigurator.Builder()
            .addPaymentFlowFinishedListener {
                _refreshBills.trySend(true)
            }
            .addPaymentPayListener {
                finishFlow()
            }
            .addNetworkingSettings(pagoBillsConfigurator.networkingSettings)
            .addPaymentBiometricsListener {
                requestBiometrics()
            }
            .build()
        PagoPaymentManager.loadConfig(paymentConfig, false)
        isPaymentInitialized = true
    }

    fun flowFinished() {
        basicDalraLixManager.flowFinished()
    }

    fun isPreloadDoneFlow() = basicDalraLixManager.isPreloadDoneFlow()

    /**
     * The cast throws if no configurator is loaded or if the loaded one is another type, so every
     * member that reads it depends on loadConfig.
     */
    val pagoBillsConfigurator: PagoBillsConfigurator
        get() = basicDalraLixManager.configurator as PagoBillsConfigurator

    fun loadConfig(
        pagoBillsConfiguratorArg: PagoBillsConfigurator,
        context: Context
    ): PagoBillsManager = apply {
        // This must come first, because loadPaymentConfig reads pagoBillsConfigurator from what is
        // stored here.
        basicDalraLixManager.loadConfig(pagoBillsConfiguratorArg, true)
        initFreemium(context = context)
        loadPaymentConfig()
    }

    @Deprecated("Use clearStorageSuspend instead.")
    fun clearStorage() {
        return basicDalraLixManager.clearStorage()
    }

    suspend fun clearStorageSuspend() {
        return basicDalraLixManager.clearStorageSuspend()
    }

    fun navigationOptionSelected(navigation: BillsSdkNavigation) {
        pagoBillsConfigurator.pagoBillNavigationListener?.navigationOptionSelected(navigation)
    }

    suspend fun notifyUserDeactivatedBillsSdk() {
        // Suspends until a collector takes the value, because the channel has no buffer.
        _accountDeactivated.send(true)
    }

    internal suspend fun notifyAuth0ReconnectCompleted() {
        _auth0ReconnectCompleted.send(Unit)
    }

    /**
     * Returns null and does nothing when no biometrics listener is set.
     */
    fun requestBiometrics() =
        pagoBillsConfigurator.pagoBillsBiometricsListener?.requestBiometrics()

    suspend fun notify(notification: BillsFlowBase) {
        // Only PaymentBiometricsStatus is handled, by turning its result into a payment
        // authorization; any other BillsFlowBase is ignored without notice.
        when (notification) {
            is PaymentBiometricsStatus -> {
                PagoPaymentManager.notify(
                    PagoPaymentNotification.PaymentAuthorization(
                        PagoBillsPaymentBiometricsResult.toPaymentResult(
                            notification.result
                        )
                    )
                )
            }
        }
    }

    /**
     * Keeps the stored provider entities as a state flow shared in the given scope.
     */
    internal fun preloadDb(coroutineScope: CoroutineScope) {
        val accountRepository = KoinBootstrap.instance.koin.get<AccountRepository>()
        // The query runs again each time the providerEntity table changes. Eager sharing starts
        // collecting at once, so providers holds an empty list until the first result, and it is
        // replaced on every call.
        accountRepository.providers = createFlow(
            accountRepository.providerDao.database,
            false,
            arrayOf("providerEntity")
        ) { PagoDbQuery(11)(it) as List<ProviderEntity> }.stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())
    }

    fun getPreloadStatusFlowFor(key: String) =
        basicDalraLixManager.getPreloadStatusFlowFor(key)

    internal fun disableExtraInfoPreloadForTesting() {
        basicDalraLixManager.enableDataPreload = false
    }

    /**
     * Shuts down freemium, then calls the host's finish listener if one is set.
     */
    override fun finishFlow() {
        PagoLogger.e("Closing the Pago Bills SDK.")
        PagoFreemiumManager.finishFlow()
        basicDalraLixManager.onFinishFlowListener?.invoke()
    }

    fun confirmPayment() {
        PagoPaymentManager.onPaymentComplete()
    }

    fun notifySdkDeactivation(activityResultLauncher: ActivityResultLauncher<Intent?>) {
        // Checks initialization before the configurator is read. If the listener returns an
        // intent, the host shows a confirmation screen. Otherwise deactivation is confirmed
        // directly, and nothing happens when no listener is set.
        basicDalraLixManager.checkInitialization()
        val intent =
            pagoBillsConfigurator.deactivationSdkListener?.getIntentForSdkDeactivationConfirmation()
        if (intent != null) {
            activityResultLauncher.launch(intent)
        } else {
            pagoBillsConfigurator.deactivationSdkListener?.confirmSdkDeactivation()
        }
    }

    fun getPaymentApi(): PaymentApi =
        PagoPaymentManager.getPaymentApi()

    fun unloadModules() {
        basicDalraLixManager.unloadKoin()
    }

    /**
     * Resolved lazily, so Koin is not queried until the first flow start.
     */
    private val paymentBillsStatusManager by lazy {
        KoinBootstrap.instance.koin.get<ServiceHolder>()
    }

    fun registerForPaymentComplete(fragment: Fragment, onRefresh: () -> Unit) {
        PagoPaymentManager.preparePaymentActivity(fragment, onRefresh)
    }

    /**
     * Unlike startFlow, this skips beforeStartSdk and does not reset the payment status.
     */
    fun startDemoFlow(activity: Activity) {
        basicDalraLixManager.startFlow(activity, DemoStartFlowAction)
    }
}

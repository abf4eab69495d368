package app.pago.payment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.pago.bills.PagoBillsSdkManager
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.sdkApi.DalraLixFlowController
import app.pago.core.sdkApi.StartFlowAction
import app.pago.di3.KoinBootstrap
import app.pago.payment.sdkApi.models.PagoPaymentNotification
import app.payment.notification.PaymentAuthorizationHandler
import app.ui.callbacks2.ActivityResultHandler
import jg.PaymentsApi

/**
 * The payment SDK: pays bills, insurances and subscriptions by card or bank account
 * (PagoPaymentActivity / PagoPayComposeActivity, picked by the start action).
 */
object PagoPaymentManager : DalraLixFlowController {

    /** What the payment activities set as their result when the payment went through. */
    const val RESULT_PAYMENT_DONE = 10000

    val basicDalraLixManager: BasicDalraLixManager = PagoBillsSdkManager(PagoBillsSdkManager.KIND_PAYMENT)

    private val configurator: PagoPaymentConfigurator?
        get() = runCatching { basicDalraLixManager.configurator as PagoPaymentConfigurator }.getOrNull()

    fun loadConfig(configurator: PagoPaymentConfigurator, reloadModules: Boolean) {
        basicDalraLixManager.loadConfig(configurator, reloadModules)
    }

    override fun startFlow(activity: Activity) {
        basicDalraLixManager.startFlow(activity)
    }

    override fun startFlow(activity: Activity, flowAction: StartFlowAction) {
        basicDalraLixManager.startFlow(activity, flowAction)
    }

    override fun finishFlow() {
        basicDalraLixManager.onFinishFlowListener?.invoke()
    }

    /** Hands a notification from the host (the biometric confirmation) to the running payment. */
    suspend fun notify(notification: PagoPaymentNotification) {
        PaymentAuthorizationHandler(notification)()
    }

    /** The host confirmed the payment: the payment flow is over. */
    fun onPaymentComplete() {
        configurator?.pagoPaymentFlowFinishedListener?.onFlowFinished()
    }

    /** The payment service's API, built from the SDK's networking settings. */
    fun getPaymentApi(): PaymentsApi = KoinBootstrap.getKoin().get()

    /**
     * Registers on [fragment] the launcher the payment activity is started with, so that
     * [onRefresh] runs when a payment went through. Must run before the fragment is started.
     */
    fun preparePaymentActivity(fragment: Fragment, onRefresh: () -> Unit) {
        basicDalraLixManager.activityLauncher =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultHandler(onRefresh, 1) as ActivityResultCallback<ActivityResult>
            )
    }

    fun handlePaymentResult(onRefresh: () -> Unit, result: ActivityResult) {
        if (result.resultCode == RESULT_PAYMENT_DONE) {
            onRefresh()
        }
    }
}

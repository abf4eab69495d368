/*
 * Configures one SDK manager as either the bills kind or the payment kind, chosen by type. The
 * type selects the sub-SDKs, launch intents, Koin modules, start options, database version,
 * cleanup modules, preload keys and preload steps. Most overrides test for KIND_DEFAULT and send
 * every other value down the payment branch. init and getStartOptions test for KIND_PAYMENT
 * instead.
 */
package app.pago.bills

import android.content.Context
import android.content.Intent
import app.config.Config
import app.coroutines.DbFactory
import app.di.modules2.SharedConfig
import app.pago.bills.demo.PagoBillsDemoActivity
import app.util5.Auth0Intents
import app.pago.bills.ui.container.PagoBillsActivity
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.model.BasePagoNetworkingSettings
import app.pago.core.sdkApi.StartFlowAction
import app.pago.core.sdkApi.StartOptions
import app.pago.di.PagoDiModule
import app.pago.freemium.PagoFreemiumManager
import app.pago.networking.PagoNetworkingSettings
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
import app.pago.payment.ui.compose.PagoPayComposeActivity
import app.pago.payment.ui.containter.PagoPaymentActivity
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

// Serves the bills SDK (KIND_DEFAULT) and the payment SDK (KIND_PAYMENT).
class PagoBillsSdkManager(val type: Int) : BasicDalraLixManager() {

    /**
     * Data preloading is enabled for every type except KIND_PAYMENT, including values other than
     * the two constants.
     */
    init {
        if (type != KIND_PAYMENT) {
            enableDataPreload = true
        }
    }

    /**
     * For the bills kind, the freemium and payment managers are listed as sub-SDKs. Every other
     * type inherits the base list.
     */
    override val subSdks: List<BasicDalraLixManager>
        get() = when (type) {
            KIND_DEFAULT ->
                listOf(
                    PagoFreemiumManager.basicDalraLixManager,
                    PagoPaymentManager.basicDalraLixManager
                )
            else -> super.subSdks
        }

    /**
     * Picks the entry activity from the kind and the action's runtime type. For the payment kind,
     * an action that matches no branch, including null, throws IllegalStateException.
     */
    override fun getMainActivityIntent(ctx: Context, startFlowAction: StartFlowAction?): Intent {
        return when (type) {
            KIND_DEFAULT -> {
                when (startFlowAction) {
                    is DemoStartFlowAction -> Intent(ctx, PagoBillsDemoActivity::class.java)
                    is PagoAuth0SingleAccount, is PagoAuth0MultipleAccount, is PagoAuth0WebView ->
                        Auth0Intents.createAuth0Intent(ctx, startFlowAction as BillsFlowStartAction)
                    else -> {
                        // Any other action, or null, opens PagoBillsActivity. A non-null action is
                        // attached as the "deeplink_action" extra, and null adds no extra.
                        Intent(ctx, PagoBillsActivity::class.java).apply {
                            startFlowAction?.let {
                                putExtra("deeplink_action", it)
                            }
                        }
                    }
                }
            }
            else -> {
                // The two accounts actions open PagoPaymentActivity with the action under
                // "start_action". The three PagoPay actions build their intent through
                // PagoPayComposeActivity.create.
                when (startFlowAction) {
                    is PaymentStartFlowAction.PagoPayAccountsAction ->
                        Intent(ctx, PagoPaymentActivity::class.java).apply { putExtra("start_action", startFlowAction) }
                    is PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction ->
                        Intent(ctx, PagoPaymentActivity::class.java).apply { putExtra("start_action", startFlowAction) }
                    is PaymentStartFlowAction.PagoPayAction -> PagoPayComposeActivity.create(ctx, startFlowAction)
                    is PaymentStartFlowAction.PagoPayActionWithoutRefreshAction -> PagoPayComposeActivity.create(ctx, startFlowAction)
                    is PaymentStartFlowAction.PagoPayWithoutRefreshAction -> PagoPayComposeActivity.create(ctx, startFlowAction)
                    else -> throw IllegalStateException("Unknown Payment Action", null)
                }
            }
        }

    }


    /**
     * Both branches register the settings as a Koin single, so they require a
     * PagoNetworkingSettings. Any other BasePagoNetworkingSettings fails the cast with
     * ClassCastException.
     */
    override fun getSdkModules(networkingSettings: BasePagoNetworkingSettings): List<Module> {
        return when (type) {
            KIND_DEFAULT -> {
                val settings = networkingSettings as PagoNetworkingSettings
                listOf(
                    module { single { settings } },
                    Config.settings,
                    SharedConfig.sharedConfig
                )
            }
            else -> {
                val settings = networkingSettings as PagoNetworkingSettings
                listOf(
                    module { single { settings } },
                    module { },
                    PagoDiModule.instance
                )
            }
        }
    }

    /**
     * For the payment kind, the three WithoutRefresh actions start with data preload and every
     * other action, null included, uses the activity launcher. refreshInAction is passed on only
     * in the non-payment branch.
     */
    override fun getStartOptions(startFlowAction: StartFlowAction?, refreshInAction: Boolean): StartOptions {
        return when (type) {
            KIND_PAYMENT -> when (startFlowAction) {
                is PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction -> StartOptions.WITH_DATA_PRELOAD
                is PaymentStartFlowAction.PagoPayWithoutRefreshAction -> StartOptions.WITH_DATA_PRELOAD
                is PaymentStartFlowAction.PagoPayActionWithoutRefreshAction -> StartOptions.WITH_DATA_PRELOAD
                else -> StartOptions.WITH_ACTIVITY_LAUNCHER
            }
            else -> super.getStartOptions(startFlowAction, refreshInAction)

        }
    }

    /**
     * Each read of this property creates a new Lazy, so a DbFactory is built only when that Lazy's
     * value is requested. The bills kind uses VERSION_3 and every other type uses VERSION_13.
     */
    override val dbLazy: Lazy<Any?>? get() = when (type) {
        KIND_DEFAULT -> lazy { DbFactory(BillsDbVersion.VERSION_3).getDbType() }
        else -> lazy { DbFactory(BillsDbVersion.VERSION_13).getDbType() }

    }

    /**
     * The bills kind lists Config.settings, which getSdkModules also loads, for cleanup. Other
     * types list none.
     */
    override val modulesForCleanup: List<Module> get() = when (type) {
        KIND_DEFAULT -> listOf(Config.settings)
        else -> listOf()
    }


    override fun getPreloadKeys(): List<String> = when (type) {
        // The base keys come first, followed by bills, static and provider.
        KIND_DEFAULT -> super.getPreloadKeys() + listOf("bills", "static", "provider")
        else -> super.getPreloadKeys()
    }

    /**
     * For the bills kind, the base preload, downloadData and preloadDb run one after another in
     * this order, all sharing the caller's scope.
     */
    override suspend fun preloadData(scope: CoroutineScope, progressMessageCallback: (String) -> Unit) {
        when (type) {
            KIND_DEFAULT -> {
                super.preloadData(scope, progressMessageCallback)
                PagoBillsManager.downloadData(scope, progressMessageCallback)
                PagoBillsManager.preloadDb(scope)
            }
            else -> super.preloadData(scope, progressMessageCallback)
        }
    }

    /**
     * Only these two values are handled by name. Any other type gets the bills behaviour in init
     * and getStartOptions and the payment behaviour everywhere else.
     */
    companion object {
        const val KIND_DEFAULT = 0
        const val KIND_PAYMENT = 1
    }


}

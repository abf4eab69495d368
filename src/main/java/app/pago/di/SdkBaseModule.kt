package app.pago.di

import android.content.Context
import app.buffer.ui.LocationViewModel
import app.data.RepositoryHolder
import app.di.AnalyticsTracker
import app.fingerprint.ContextHolder
import app.fingerprint.PaymentStore
import app.financials.transactions.SearchDefinitions
import app.freemium.domain.Auth0Step
import app.freemium.domain.FreemiumRepository
import app.freemium.subscription.OperationProgressNotifier
import app.freemium.subscription.SubscriptionPaymentHandler
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.di2.ModuleDefinition
import app.pago.health.HealthRepository
import app.pago.networking.PagoNetworkingSettings
import app.pago.networking.ServiceGenerator
import app.pago.storage.SdkPreferences
import app.services.ServiceHolder
import app.session.SessionStore
import app.subscription.SubscriptionPeriodArgs
import bills.api.AccountsApi
import bills.api.Auth0Api
import bills.api.HistoryApi
import bills.api.ProvidersApi
import bills.api.StaticDataApi
import bills.api.TransactionsApi
import bills.api.UserApi
import config.ServiceConfig
import extrainfo.UserExtraInfoManager
import jg.PaymentFlowApi
import kg.PayablesSubmitter
import org.koin.core.module.Module
import org.koin.dsl.module
import permission.PermissionRequester
import permissions.PermissionChecker
import subscription.purchase.FreemiumCampaignRepository
import viewmodel.ActivityViewModel
import zf.PricingViewModel
import app.freemium.subscription.SubscriptionRepository as SubscriptionService
import subscription.purchase.SubscriptionRepository as SubscriptionApiRepository

/**
 * The definitions every SDK manager loads next to its own modules (BasicDalraLixManager.loadConfig):
 * the buffer database and the user's extra info store, the bills server APIs, the freemium and
 * payment data that SearchDefinitions builds, and the services the bills and payment screens ask
 * for. All are resolved from the KoinBootstrap container.
 */
object SdkBaseModule {
    val instance: Module = module {
        // The buffer database (encrypted, keyed by the stored token), the user's extra info store,
        // the permission checker and requester (the permission and the asking fragment, read by
        // their types) and the address screen's LocationViewModel (parameters by position).
        single<PagoBufferDb> { ModuleDefinition(23).invoke(this, it) as PagoBufferDb }
        single<UserExtraInfoDao> { ModuleDefinition(29).invoke(this, it) as UserExtraInfoDao }
        single<ExtraInfoRepository> { ModuleDefinition(25).invoke(this, it) as ExtraInfoRepository }
        single<UserExtraInfoManager> { ModuleDefinition(24).invoke(this, it) as UserExtraInfoManager }
        factory<LocationViewModel> { ModuleDefinition(28).invoke(this, it) as LocationViewModel }
        single<PermissionChecker> { ModuleDefinition(19).invoke(this, it) as PermissionChecker }
        factory<PermissionRequester> { ModuleDefinition(26).invoke(this, it) as PermissionRequester }
        // The payment graph's subscription period screen: the ActivityViewModel and the period's arguments.
        factory { params ->
            PricingViewModel(params.elementAt(0, ActivityViewModel::class), params.elementAt(1, SubscriptionPeriodArgs::class))
        }

        single<AccountsApi> { ServiceGenerator.createService(AccountsApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<Auth0Api> { ServiceGenerator.createService(Auth0Api::class.java, "", get<PagoNetworkingSettings>()) }
        single<HistoryApi> { ServiceGenerator.createService(HistoryApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<ProvidersApi> { ServiceGenerator.createService(ProvidersApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<StaticDataApi> { ServiceGenerator.createService(StaticDataApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<TransactionsApi> { ServiceGenerator.createService(TransactionsApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<UserApi> { ServiceGenerator.createService(UserApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<PaymentFlowApi> { ServiceGenerator.createService(PaymentFlowApi::class.java, "", get<PagoNetworkingSettings>()) }

        // The bills flow's payment status (PagoBillsManager.startFlow resets it); the config is unread.
        single { ServiceHolder(get(), object : ServiceConfig {}) }
        single { SessionStore(get<Context>()) }
        // The SDK's own preferences file (as RcaTokenStore and DalraLixManager open it).
        single { SdkPreferences(get<Context>(), "pago_sdk_prefs") }
        single { HealthRepository(get()) }
        single { RepositoryHolder(get()) }
        single { AnalyticsTracker(get<Context>()) }

        single<SubscriptionApiRepository> { SearchDefinitions(8).invoke(this, it) as SubscriptionApiRepository }
        single<FreemiumCampaignRepository> { SearchDefinitions(9).invoke(this, it) as FreemiumCampaignRepository }
        single<FreemiumRepository> { SearchDefinitions(10).invoke(this, it) as FreemiumRepository }
        single<OperationProgressNotifier> { SearchDefinitions(11).invoke(this, it) as OperationProgressNotifier }
        single<SubscriptionService> { SearchDefinitions(12).invoke(this, it) as SubscriptionService }
        single<SubscriptionPaymentHandler> { SearchDefinitions(13).invoke(this, it) as SubscriptionPaymentHandler }
        single<ContextHolder> { SearchDefinitions(15).invoke(this, it) as ContextHolder }
        single<PayablesSubmitter> { SearchDefinitions(20).invoke(this, it) as PayablesSubmitter }
        single<PaymentStore> { SearchDefinitions(21).invoke(this, it) as PaymentStore }
        // The bills screens' freemium gate.
        single<Auth0Step> { get<FreemiumRepository>() }
    }
}

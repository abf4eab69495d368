package app.pago.di

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.room.Room
import api.ExtraInfoApi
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
import app.pago.buffer.models.address.AlvoLor
import app.pago.health.HealthRepository
import app.pago.locale.LocalizedResources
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
import fragment.PermissionHostFragment
import extrainfo.UserExtraInfoManager
import jg.PaymentFlowApi
import kg.PayablesSubmitter
import kotlinx.coroutines.Dispatchers
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import permission.AddressSource
import permission.PermissionRequester
import permission.PermissionType
import permissions.PermissionChecker
import subscription.purchase.FreemiumCampaignRepository
import token.RcaTokenStore
import viewmodel.ActivityViewModel
import welrera.DatabaseKeyValidator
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
        // Encrypted buffer database, keyed by the stored token (as the bills database).
        single<PagoBufferDb> {
            val application = get<Application>()
            System.loadLibrary("sqlcipher")
            val passphrase = get<RcaTokenStore>().getOrCreateToken().toByteArray(Charsets.UTF_8)
            // A database that cannot be opened with this key is dropped and recreated
            if (!DatabaseKeyValidator.isKeyValid(application, "pago-buffer-db", passphrase)) {
                application.deleteDatabase("pago-buffer-db")
            }
            Room.databaseBuilder(application, PagoBufferDb::class.java, "pago-buffer-db")
                .openHelperFactory(SupportOpenHelperFactory(passphrase))
                .build()
        }
        single<UserExtraInfoDao> { get<PagoBufferDb>().userExtraInfoDao() }
        single { ExtraInfoRepository(get<ExtraInfoApi>(), get()) }
        single { UserExtraInfoManager(get(), Dispatchers.IO) }
        // Parameters by position: the alias, an optional flag, optional text, the ActivityViewModel.
        factory { params ->
            LocationViewModel(
                get<AddressSource>(), params.elementAt(1, Boolean::class), params.elementAt(2, String::class),
                params.elementAt(0, AlvoLor::class), params.elementAt(3, ActivityViewModel::class),
                get<LocalizedResources>(), Dispatchers.IO
            )
        }
        single { PermissionChecker() }
        // The permission and the asking fragment, read by their types: callers give them in either order
        // (DispatchingAction kind 20 the permission first, parametersOf(this, CAMERA) the fragment first).
        factory { params ->
            PermissionRequester(
                params.get<PermissionType>(), get<LocalizedResources>(), get<RcaTokenStore>(),
                get<PermissionChecker>(), PermissionHostFragment(params.get<Fragment>())
            )
        }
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

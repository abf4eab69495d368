package di

import aa0.p0_2
import viewmodel.ActivityViewModel
import android.content.Context
import androidx.compose.runtime.Composer
import app.pago.bills.PagoBillsManager
import app.pago.bills.domain.models.camera.CameraType
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import authorizepayment.AuthorizePaymentViewModel
import app.barcode.BarcodeScannerUseCase
import app.bills.flow.BillPaymentRepository
import bills.BillsLocalStore
import app.bills.flow.CampaignCounterSync
import app.bills.flow.NavigationResolver
import bills.NavigationRules
import app.bills.flow.OnboardingChecker
import app.bills.flow.ProviderLogos
import billsflow.BillsCoordinator
import sysavik.BillsViewModel
import pago.cards.CardListViewModel
import app.pago.dispatch.CardPaymentViewModel
import subscription.tier.ChangeTierViewModel
import sync.ConnectionSyncController
import evnenia.AccountListDataSource
import evnenia.BillDependencies
import datasource.BillDetailsDataSource
import evnenia.BillListDataSource
import evnenia.BillScanDataSource
import datasource.BillSummaryDataSource
import ec0.a_2
import app.flow2.BillFilters
import app.flow2.BillSortingSource
import freemium.FreemiumViewModel
import freemiumdata.FreemiumSubscriptionRepository
import freemiumdata.FreemiumSubscriptionStore
import freemiumsubscription.FreemiumSubscriptionViewModel
import app.gratuity.GratuityViewModel
import app.scope.b
import n90.f_2
import network.ApiProvider
import parameters.ParameterDefinitions
import kg.PayablesSubmitter
import paymentapi.PaymentService
import paymentcards.PaymentCardsViewModel
import preferences.AppPreferences
import app.provider.premium.ListHolder
import app.provider.premium.PremiumProviderViewModel
import purchase.SubscriptionRepository
import app.auth.flow.AccountRepository
import repository.BillRepository
import repository.ConnectionRepository
import repository.ProviderRepository
import repository.SettingsRepository
import app.pago.locale.LocalizedResources
import app.ui.callbacks2.ScanViewModel
import screens.ScreenContent
import session.UserSession
import qualenix.SettingsViewModel
import subscriptionnav.SubscriptionNavArgs
import subscriptionscreen.SubscriptionViewModel
import app.pago.sync.BillsPreloader
import app.pago.sync.LocationProviderMapper
import app.pago.sync.SyncDependencies
import app.pago.syncdialog.SyncAccountUseCase
import tier.TierChangeOptions
import tier.TierChangeSource
import tieroffer.TierOffer
import extrainfo.UserExtraInfoManager
import x1.v_2
import app.lazy.t_2

/**
 * Koin definitions (single, factory and viewModel) grouped into one function and
 * selected by [caseIndex]; index 3 renders a composable instead.
 */
class DependencyFactory : f_2<Any?, Any?, Any?> {
    /**
     * Fixed at construction, so one instance always builds the same type. Each call to invoke
     * branches on it.
     */
    @JvmField
    val caseIndex: Int

    // Always selects the composable entry; the argument is not used.
    constructor(flags: Int) {
        caseIndex = 3
    }

    /**
     * Values 0 to 28 pick a case below. Any other value falls through to the else branch, which
     * builds ScanViewModel.
     */
    constructor(caseIndex: Int, marker: Byte) {
        this.caseIndex = caseIndex
    }

    /**
     * In every case but 3, receiver must be the scope b and argument the parameter holder a_2. A
     * wrong type fails with ClassCastException at the cast. Parameters are read by position, so
     * each index given to params.a must match the order the caller supplied them in.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            val paymentCards = params.a(1, PaymentCardsViewModel::class) as PaymentCardsViewModel
            val model = params.a(2, PagoStatusNavModel::class) as PagoStatusNavModel
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            val submitter = scope.a(null, null, PayablesSubmitter::class) as PayablesSubmitter
            // Constructor order differs from the order of lookup above: resources and submitter
            // come first, then the two parameters and the nav model.
            CardPaymentViewModel(resources, submitter, activity, paymentCards, model)
        }
        1 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            val model = params.a(1, PagoAuthorizePaymentNavModel::class) as PagoAuthorizePaymentNavModel
            AuthorizePaymentViewModel(activity, scope.a(null, null, PayablesSubmitter::class) as PayablesSubmitter, model)
        }
        2 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            val paymentCards = params.a(1, PaymentCardsViewModel::class) as PaymentCardsViewModel
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            val submitter = scope.a(null, null, PayablesSubmitter::class) as PayablesSubmitter
            CardListViewModel(activity, paymentCards, submitter, resources)
        }
        3 -> {
            // Here receiver is a Composer and argument is never read. The result is t_2.a, not a
            // built object.
            val composer = receiver as Composer
            ScreenContent.content(composer, v_2.x(1))
            t_2.a
        }
        4 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            val freemium = params.a(1, FreemiumViewModel::class) as FreemiumViewModel
            val subscriptionRepository = scope.a(null, null, SubscriptionRepository::class) as SubscriptionRepository
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            val freemiumRepository =
                scope.a(null, null, FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository
            // Every case that needs p0_2.b uses this shared value directly; none looks it up in
            // the scope.
            val dispatcher = p0_2.b
            FreemiumSubscriptionViewModel(activity, subscriptionRepository, freemium, resources, dispatcher, freemiumRepository)
        }
        5 -> {
            val scope = receiver as b
            FreemiumViewModel(scope.a(null, null, SubscriptionRepository::class) as SubscriptionRepository)
        }
        6 -> {
            // Takes no dependencies, so neither receiver nor argument is read.
            FreemiumSubscriptionStore()
        }
        7 -> {
            val scope = receiver as b
            LocalizedResources(scope.a(null, null, Context::class) as Context)
        }
        8 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            val navArgs = params.a(1, SubscriptionNavArgs::class) as SubscriptionNavArgs
            SubscriptionViewModel(
                activity,
                navArgs,
                scope.a(null, null, SubscriptionRepository::class) as SubscriptionRepository,
                scope.a(null, null, FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository,
                p0_2.b
            )
        }
        9 -> {
            val scope = receiver as b
            val params = argument as a_2
            // This case reads five parameters. Unlike the other cases, it expects the activity at
            // position 3 rather than 0. Callers must pass source, options, offer, activity,
            // freemium in that order.
            val source = params.a(0, TierChangeSource::class) as TierChangeSource
            val options = params.a(1, TierChangeOptions::class) as TierChangeOptions
            val offer = params.a(2, TierOffer::class) as TierOffer
            val activity = params.a(3, ActivityViewModel::class) as ActivityViewModel
            val freemium = params.a(4, FreemiumViewModel::class) as FreemiumViewModel
            val subscriptionRepository = scope.a(null, null, SubscriptionRepository::class) as SubscriptionRepository
            val dispatcher = p0_2.b
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            val freemiumRepository =
                scope.a(null, null, FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository
            // Constructor order is unrelated to parameter order: source, subscription repository,
            // freemium, activity, options, resources, freemium repository, offer, dispatcher.
            // Reordering either side silently swaps nothing only because the types differ.
            ChangeTierViewModel(
                source,
                subscriptionRepository,
                freemium,
                activity,
                options,
                resources,
                freemiumRepository,
                offer,
                dispatcher
            )
        }
        10 -> {
            val scope = receiver as b
            AccountListDataSource(
                scope.a(null, null, AccountRepository::class) as AccountRepository,
                p0_2.b,
                scope.a(null, null, BillsLocalStore::class) as BillsLocalStore,
                scope.a(null, null, UserSession::class) as UserSession
            )
        }
        11 -> {
            val scope = receiver as b
            NavigationResolver(
                scope.a(null, null, NavigationRules::class) as NavigationRules,
                scope.a(null, null, ProviderRepository::class) as ProviderRepository
            )
        }
        12 -> {
            val scope = receiver as b
            OnboardingChecker(scope.a(null, null, UserExtraInfoManager::class) as UserExtraInfoManager)
        }
        13 -> {
            val scope = receiver as b
            val accountRepository = scope.a(null, null, AccountRepository::class) as AccountRepository
            val session = scope.a(null, null, UserSession::class) as UserSession
            val localStore = scope.a(null, null, BillsLocalStore::class) as BillsLocalStore
            val providerRepository = scope.a(null, null, ProviderRepository::class) as ProviderRepository
            val dispatcher = p0_2.b
            BillScanDataSource(accountRepository, providerRepository, session, localStore, dispatcher)
        }
        14 -> {
            BillFilters()
        }
        15 -> {
            val scope = receiver as b
            BillDependencies(
                scope.a(null, null, AccountRepository::class) as AccountRepository,
                scope.a(null, null, BillRepository::class) as BillRepository,
                p0_2.b
            )
        }
        16 -> {
            val scope = receiver as b
            val accountRepository = scope.a(null, null, AccountRepository::class) as AccountRepository
            val api = scope.a(null, null, ApiProvider::class) as ApiProvider
            val preferences = scope.a(null, null, AppPreferences::class) as AppPreferences
            val dispatcher = p0_2.b
            SyncDependencies(accountRepository, api, dispatcher, preferences)
        }
        17 -> {
            val scope = receiver as b
            // AccountListDataSource, BillScanDataSource, BillFilters and BillDependencies are the
            // types built by cases 10, 13, 14 and 15 of this same function. This case relies on
            // those being available in the scope.
            BillListDataSource(
                scope.a(null, null, BillSummaryDataSource::class) as BillSummaryDataSource,
                scope.a(null, null, AccountListDataSource::class) as AccountListDataSource,
                scope.a(null, null, BillDetailsDataSource::class) as BillDetailsDataSource,
                scope.a(null, null, BillScanDataSource::class) as BillScanDataSource,
                scope.a(null, null, BillSortingSource::class) as BillSortingSource,
                scope.a(null, null, BillsLocalStore::class) as BillsLocalStore,
                scope.a(null, null, BillFilters::class) as BillFilters,
                scope.a(null, null, BillDependencies::class) as BillDependencies
            )
        }
        18 -> {
            val scope = receiver as b
            CampaignCounterSync(
                scope.a(null, null, UserExtraInfoManager::class) as UserExtraInfoManager,
                scope.a(null, null, UserSession::class) as UserSession
            )
        }
        19 -> {
            val scope = receiver as b
            DatabaseContext(scope.a(null, null, ProviderRepository::class) as ProviderRepository, p0_2.b)
        }
        20 -> {
            ProviderLogos()
        }
        21 -> {
            val scope = receiver as b
            // DatabaseContext here is the type built by case 19.
            StoreBundle(
                scope.a(null, null, AccountRepository::class) as AccountRepository,
                scope.a(null, null, ProviderRepository::class) as ProviderRepository,
                scope.a(null, null, DatabaseContext::class) as DatabaseContext,
                p0_2.b
            )
        }
        22 -> {
            val scope = receiver as b
            ConnectionSyncController(
                scope.a(null, null, ConnectionRepository::class) as ConnectionRepository,
                scope.a(null, null, LocalizedResources::class) as LocalizedResources,
                p0_2.b
            )
        }
        23 -> {
            val scope = receiver as b
            BillPaymentRepository(
                scope.a(null, null, ApiProvider::class) as ApiProvider,
                scope.a(null, null, PaymentService::class) as PaymentService
            )
        }
        24 -> {
            val scope = receiver as b
            // ProviderLogos and OnboardingChecker are the types built by cases 20 and 12.
            val logos = scope.a(null, null, ProviderLogos::class) as ProviderLogos
            val providerRepository = scope.a(null, null, ProviderRepository::class) as ProviderRepository
            val onboarding = scope.a(null, null, OnboardingChecker::class) as OnboardingChecker
            LocationProviderMapper(providerRepository, logos, onboarding)
        }
        25 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            BillsViewModel(
                activity,
                scope.a(null, null, BillsPreloader::class) as BillsPreloader,
                scope.a(null, null, AppPreferences::class) as AppPreferences,
                scope.a(null, null, BillsCoordinator::class) as BillsCoordinator,
                p0_2.b
            )
        }
        26 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            // CampaignCounterSync and StoreBundle are the types built by cases 18 and 21. The
            // activity is the only value taken from the parameters.
            GratuityViewModel(
                scope.a(null, null, AccountRepository::class) as AccountRepository,
                scope.a(null, null, UserSession::class) as UserSession,
                activity,
                scope.a(null, null, CampaignCounterSync::class) as CampaignCounterSync,
                scope.a(null, null, UserExtraInfoManager::class) as UserExtraInfoManager,
                scope.a(null, null, LocalizedResources::class) as LocalizedResources,
                scope.a(null, null, BillsPreloader::class) as BillsPreloader,
                scope.a(null, null, StoreBundle::class) as StoreBundle,
                p0_2.b
            )
        }
        27 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            // PagoBillsManager is passed as the object itself, not looked up in the scope.
            SettingsViewModel(
                activity,
                scope.a(null, null, SettingsRepository::class) as SettingsRepository,
                PagoBillsManager
            )
        }
        28 -> {
            val scope = receiver as b
            val params = argument as a_2
            val activity = params.a(0, ActivityViewModel::class) as ActivityViewModel
            // A Boolean at position 1. It goes to the constructor as the last argument, after the
            // dispatcher.
            val flag = params.a(1, Boolean::class) as Boolean
            val providerRepository = scope.a(null, null, ProviderRepository::class) as ProviderRepository
            val listHolder = scope.a(null, null, ListHolder::class) as ListHolder
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            val userInfo = scope.a(null, null, UserExtraInfoManager::class) as UserExtraInfoManager
            val dispatcher = p0_2.b
            val session = scope.a(null, null, UserSession::class) as UserSession
            PremiumProviderViewModel(resources, activity, providerRepository, listHolder, userInfo, session, dispatcher, flag)
        }
        else -> {
            val scope = receiver as b
            val params = argument as a_2
            // Read as any Number and then widened, so a boxed Int is accepted as well as a Long.
            // For example, an Int 42 becomes 42L. A non-numeric value still throws
            // ClassCastException.
            val id = (params.a(0, Long::class) as Number).toLong()
            // The same type is passed both to the scanner lookup below and to ScanViewModel, so
            // the view model and its scanner always agree on it.
            val type = params.a(1, CameraType::class) as CameraType
            val providerRepository = scope.a(null, null, ProviderRepository::class) as ProviderRepository
            val logos = scope.a(null, null, ProviderLogos::class) as ProviderLogos
            val resources = scope.a(null, null, LocalizedResources::class) as LocalizedResources
            // The scanner is resolved with the camera type as its parameter.
            val scanner =
                scope.a(null, ParameterDefinitions(type, 16), BarcodeScannerUseCase::class) as BarcodeScannerUseCase
            val dispatcher = p0_2.b
            val accountRepository = scope.a(null, null, AccountRepository::class) as AccountRepository
            val syncAccount = scope.a(null, null, SyncAccountUseCase::class) as SyncAccountUseCase
            ScanViewModel(id, providerRepository, type, logos, resources, scanner, accountRepository, dispatcher, syncAccount)
        }
    }
}

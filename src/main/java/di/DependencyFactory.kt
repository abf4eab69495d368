/*
 * Builds one of many dependency objects inside a single Koin definition lambda, choosing which by
 * the integer caseIndex fixed at construction. Koin calls invoke with the resolving Scope as
 * receiver and a ParametersHolder as argument. Each branch reads caller-supplied values by
 * position from the holder, resolves the rest with scope.get, casts every result and passes them
 * to a constructor. Several branches ask the scope for types that other branches build, such as
 * AccountListDataSource, BillScanDataSource, StoreBundle and OnboardingChecker, so those must be
 * resolvable when the dependent branch runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import kotlinx.coroutines.Dispatchers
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
import app.bills.flow.PositionCalculator as BillsLocalStore
import app.bills.flow.CampaignCounterSync
import app.bills.flow.NavigationResolver
import app.bills.flow.PrefillStrategyFactory as NavigationRules
import app.bills.flow.OnboardingChecker
import app.bills.flow.ProviderLogos
import app.pago.health.HealthRepository as BillsCoordinator
import sysavik.BillsViewModel
import app.pago.storage.DatabaseContext
import app.pago.storage.StoreBundle
import pago.cards.CardListViewModel
import app.pago.dispatch.CardPaymentViewModel
import subscription.tier.ChangeTierViewModel
import sync.ConnectionSyncController
import evnenia.AccountListDataSource
import evnenia.BillDependencies
import evnenia.BillListDataSource as BillDetailsDataSource
import billlist.BillListDependencies as BillListDataSource
import evnenia.BillScanDataSource
import evnenia.AccountDependencies as BillSummaryDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.flow2.BillFilters
import app.flow2.BillSortingSource
import freemium.FreemiumViewModel
import app.freemium.subscription.SubscriptionRepository as FreemiumSubscriptionRepository
import freemiumdata.FreemiumSubscriptionStore
import freemium.viewmodel.FreemiumViewModel as FreemiumSubscriptionViewModel
import app.gratuity.GratuityViewModel
import org.koin.core.scope.Scope
import app.data.RepositoryHolder as ApiProvider
import kg.PayablesSubmitter
import bills.api.TransactionsApi as PaymentService
import paymentcards.PaymentCardsViewModel
import stores.ContextBase as AppPreferences
import app.provider.premium.ListHolder
import app.provider.premium.PremiumProviderViewModel
import subscription.purchase.SubscriptionRepository
import app.auth.flow.AccountRepository
import app.auth.flow.StaticDataRepository as BillRepository
import app.auth.flow.NetworkDependencies as ConnectionRepository
import app.auth.flow.ProviderRepository
import app.auth.flow.ResponseDependencies as SettingsRepository
import app.pago.locale.LocalizedResources
import app.ui.callbacks2.ScanViewModel
import app.freemium.domain.Auth0Step as UserSession
import app.freemium.domain.FreemiumRepository
import app.flow2.BillCardMapper
import app.pago.storage.SdkPreferences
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
import androidx.compose.runtime.updateChangedFlags

/**
 * Koin definitions (single, factory and viewModel) grouped into one function and
 * selected by [caseIndex]; index 3 renders a composable instead.
 */
class DependencyFactory : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * produces the same kind of object. Any value without a branch of its own, 3 among them,
     * reaches the else branch.
     */
    @JvmField
    val caseIndex: Int

    // Always selects the composable entry; the argument is not used.
    constructor(flags: Int) {
        caseIndex = 3
    }

    /**
     * Stores the index as given, with no range check, so a value such as 40 builds a ScanViewModel
     * through the else branch.
     */
    constructor(caseIndex: Int, marker: Byte) {
        this.caseIndex = caseIndex
    }

    /**
     * Both arguments are typed Any? to fit the function type, so only the casts inside each branch
     * require the receiver to be a Scope and the argument a ParametersHolder; a mismatch throws at
     * the first cast. Branches 6, 14 and 20 read neither argument.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (caseIndex) {
        // Expects three caller parameters in the order activity, payment cards, status model. The
        // constructor takes them in a different order, so the read positions and the constructor
        // argument order must each be updated on their own when either side changes.
        0 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val paymentCards = params.elementAt<Any?>(1, PaymentCardsViewModel::class) as PaymentCardsViewModel
            val model = params.elementAt<Any?>(2, PagoStatusNavModel::class) as PagoStatusNavModel
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            val submitter = scope.get<Any?>(PayablesSubmitter::class) as PayablesSubmitter
            CardPaymentViewModel(resources, submitter, activity, paymentCards, model)
        }
        // Takes two caller parameters, activity then the authorize-payment model, and resolves the
        // submitter inline inside the constructor call.
        1 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val model = params.elementAt<Any?>(1, PagoAuthorizePaymentNavModel::class) as PagoAuthorizePaymentNavModel
            AuthorizePaymentViewModel(activity, scope.get<Any?>(PayablesSubmitter::class) as PayablesSubmitter, model)
        }
        // Reads the same first two positions as branch 0 but no navigation model; only positions 0
        // and 1 are read, so a caller passing extra values still gets this view model.
        2 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val paymentCards = params.elementAt<Any?>(1, PaymentCardsViewModel::class) as PaymentCardsViewModel
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            val submitter = scope.get<Any?>(PayablesSubmitter::class) as PayablesSubmitter
            CardListViewModel(activity, paymentCards, submitter, resources)
        }
        // Builds FreemiumSubscriptionViewModel, the alias of freemium.viewmodel.FreemiumViewModel,
        // which differs from the freemium.FreemiumViewModel read at position 1. Two caller
        // parameters, activity at 0 and FreemiumViewModel at 1, are combined with three scoped
        // services.
        4 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val freemium = params.elementAt<Any?>(1, FreemiumViewModel::class) as FreemiumViewModel
            val subscriptionRepository = scope.get<Any?>(SubscriptionRepository::class) as SubscriptionRepository
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            val freemiumRepository =
                scope.get<Any?>(FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository
            // Every case that needs Dispatchers.IO uses this shared value directly; none looks it up in
            // the scope.
            val dispatcher = Dispatchers.IO
            FreemiumSubscriptionViewModel(activity, subscriptionRepository, freemium, resources, dispatcher, freemiumRepository)
        }
        // Needs no caller parameters, only the subscription repository from the scope.
        5 -> {
            val scope = receiver as Scope
            FreemiumViewModel(scope.get<Any?>(SubscriptionRepository::class) as SubscriptionRepository)
        }
        // Creates a new store on every call; whether the app shares one instance depends on how
        // this index is registered, not on this code.
        6 -> {
            FreemiumSubscriptionStore()
        }
        // Resolves the Android Context from the scope, so a Context definition must exist before
        // any branch here that asks the scope for LocalizedResources can succeed.
        7 -> {
            val scope = receiver as Scope
            LocalizedResources(scope.get<Any?>(Context::class) as Context)
        }
        // The caller supplies activity at position 0 and navigation arguments at position 1.
        8 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val navArgs = params.elementAt<Any?>(1, SubscriptionNavArgs::class) as SubscriptionNavArgs
            SubscriptionViewModel(
                activity,
                navArgs,
                scope.get<Any?>(SubscriptionRepository::class) as SubscriptionRepository,
                scope.get<Any?>(FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository,
                Dispatchers.IO
            )
        }
        // Reads five caller parameters by position, so a caller passes parametersOf(source,
        // options, offer, activity, freemium). Swapping two values of different types fails with a
        // ClassCastException at the matching cast.
        9 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val source = params.elementAt<Any?>(0, TierChangeSource::class) as TierChangeSource
            val options = params.elementAt<Any?>(1, TierChangeOptions::class) as TierChangeOptions
            val offer = params.elementAt<Any?>(2, TierOffer::class) as TierOffer
            val activity = params.elementAt<Any?>(3, ActivityViewModel::class) as ActivityViewModel
            val freemium = params.elementAt<Any?>(4, FreemiumViewModel::class) as FreemiumViewModel
            val subscriptionRepository = scope.get<Any?>(SubscriptionRepository::class) as SubscriptionRepository
            val dispatcher = Dispatchers.IO
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            val freemiumRepository =
                scope.get<Any?>(FreemiumSubscriptionRepository::class) as FreemiumSubscriptionRepository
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
        // Builds the account list source that branch 17 later requests from the scope.
        // BillsLocalStore is the import alias of PositionCalculator.
        10 -> {
            val scope = receiver as Scope
            AccountListDataSource(
                scope.get<Any?>(AccountRepository::class) as AccountRepository,
                Dispatchers.IO,
                scope.get<Any?>(BillsLocalStore::class) as BillsLocalStore,
                scope.get<Any?>(UserSession::class) as UserSession
            )
        }
        // NavigationRules is the import alias of PrefillStrategyFactory, so the scope is queried
        // with that type.
        11 -> {
            val scope = receiver as Scope
            NavigationResolver(
                scope.get<Any?>(NavigationRules::class) as NavigationRules,
                scope.get<Any?>(ProviderRepository::class) as ProviderRepository
            )
        }
        // Builds the onboarding checker that branch 24 requests.
        12 -> {
            val scope = receiver as Scope
            OnboardingChecker(scope.get<Any?>(UserExtraInfoManager::class) as UserExtraInfoManager)
        }
        // Builds the scan source that branch 17 requests. The constructor takes the provider
        // repository second even though it is resolved last.
        13 -> {
            val scope = receiver as Scope
            val accountRepository = scope.get<Any?>(AccountRepository::class) as AccountRepository
            val session = scope.get<Any?>(UserSession::class) as UserSession
            val localStore = scope.get<Any?>(BillsLocalStore::class) as BillsLocalStore
            val providerRepository = scope.get<Any?>(ProviderRepository::class) as ProviderRepository
            val dispatcher = Dispatchers.IO
            BillScanDataSource(accountRepository, providerRepository, session, localStore, dispatcher)
        }
        // Has no dependencies; branch 17 receives this type from the scope.
        14 -> {
            BillFilters()
        }
        // Builds the BillDependencies that branch 17 also requests.
        15 -> {
            val scope = receiver as Scope
            BillDependencies(
                scope.get<Any?>(AccountRepository::class) as AccountRepository,
                scope.get<Any?>(BillRepository::class) as BillRepository,
                Dispatchers.IO
            )
        }
        // Uses only scoped values plus the IO dispatcher, which goes third in the constructor.
        16 -> {
            val scope = receiver as Scope
            val accountRepository = scope.get<Any?>(AccountRepository::class) as AccountRepository
            val api = scope.get<Any?>(SdkPreferences::class) as SdkPreferences
            val preferences = scope.get<Any?>(AppPreferences::class) as AppPreferences
            val dispatcher = Dispatchers.IO
            SyncDependencies(accountRepository, api, dispatcher, preferences)
        }
        // Aggregates eight scoped sources. BillSummaryDataSource, BillDetailsDataSource and
        // BillListDataSource are import aliases of evnenia.AccountDependencies,
        // evnenia.BillListDataSource and billlist.BillListDependencies, so the scope is queried
        // with those real types.
        17 -> {
            val scope = receiver as Scope
            BillListDataSource(
                scope.get<Any?>(BillSummaryDataSource::class) as BillSummaryDataSource,
                scope.get<Any?>(AccountListDataSource::class) as AccountListDataSource,
                scope.get<Any?>(BillDetailsDataSource::class) as BillDetailsDataSource,
                scope.get<Any?>(BillScanDataSource::class) as BillScanDataSource,
                scope.get<Any?>(BillSortingSource::class) as BillSortingSource,
                scope.get<Any?>(BillCardMapper::class) as BillCardMapper,
                scope.get<Any?>(BillFilters::class) as BillFilters,
                scope.get<Any?>(BillDependencies::class) as BillDependencies
            )
        }
        // Builds the campaign counter sync that branch 26 requests.
        18 -> {
            val scope = receiver as Scope
            CampaignCounterSync(
                scope.get<Any?>(UserExtraInfoManager::class) as UserExtraInfoManager,
                scope.get<Any?>(FreemiumRepository::class) as FreemiumRepository
            )
        }
        // Builds the DatabaseContext that branch 21 requests.
        19 -> {
            val scope = receiver as Scope
            DatabaseContext(scope.get<Any?>(ProviderRepository::class) as ProviderRepository, Dispatchers.IO)
        }
        // Returns the ProviderLogos reference itself rather than constructing anything, so every
        // call yields the same value. Branch 24 and the else branch request this type.
        20 -> {
            ProviderLogos
        }
        // Needs the DatabaseContext built by branch 19 to be resolvable from the scope.
        21 -> {
            val scope = receiver as Scope
            StoreBundle(
                scope.get<Any?>(AccountRepository::class) as AccountRepository,
                scope.get<Any?>(ProviderRepository::class) as ProviderRepository,
                scope.get<Any?>(DatabaseContext::class) as DatabaseContext,
                Dispatchers.IO
            )
        }
        // ConnectionRepository is the alias of NetworkDependencies.
        22 -> {
            val scope = receiver as Scope
            ConnectionSyncController(
                scope.get<Any?>(ConnectionRepository::class) as ConnectionRepository,
                scope.get<Any?>(LocalizedResources::class) as LocalizedResources,
                Dispatchers.IO
            )
        }
        // ApiProvider and PaymentService are aliases of RepositoryHolder and TransactionsApi.
        23 -> {
            val scope = receiver as Scope
            BillPaymentRepository(
                scope.get<Any?>(ApiProvider::class) as ApiProvider,
                scope.get<Any?>(PaymentService::class) as PaymentService
            )
        }
        // Resolves the logos and the onboarding checker built by branches 20 and 12, then passes
        // the provider repository first to the constructor.
        24 -> {
            val scope = receiver as Scope
            val logos = scope.get<Any?>(ProviderLogos::class) as ProviderLogos
            val providerRepository = scope.get<Any?>(ProviderRepository::class) as ProviderRepository
            val onboarding = scope.get<Any?>(OnboardingChecker::class) as OnboardingChecker
            LocationProviderMapper(providerRepository, logos, onboarding)
        }
        // Combines the activity at position 0 with scoped services. BillsCoordinator is the alias
        // of app.pago.health.HealthRepository.
        25 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            BillsViewModel(
                activity,
                scope.get<Any?>(BillsPreloader::class) as BillsPreloader,
                scope.get<Any?>(AppPreferences::class) as AppPreferences,
                scope.get<Any?>(BillsCoordinator::class) as BillsCoordinator,
                Dispatchers.IO
            )
        }
        // Depends on CampaignCounterSync and StoreBundle, built by branches 18 and 21, so both
        // must resolve before this view model can be built.
        26 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            GratuityViewModel(
                scope.get<Any?>(AccountRepository::class) as AccountRepository,
                scope.get<Any?>(UserSession::class) as UserSession,
                activity,
                scope.get<Any?>(CampaignCounterSync::class) as CampaignCounterSync,
                scope.get<Any?>(UserExtraInfoManager::class) as UserExtraInfoManager,
                scope.get<Any?>(LocalizedResources::class) as LocalizedResources,
                scope.get<Any?>(BillsPreloader::class) as BillsPreloader,
                scope.get<Any?>(StoreBundle::class) as StoreBundle,
                Dispatchers.IO
            )
        }
        // Passes the PagoBillsManager reference directly instead of resolving it from the scope.
        27 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            SettingsViewModel(
                activity,
                scope.get<Any?>(SettingsRepository::class) as SettingsRepository,
                PagoBillsManager
            )
        }
        // Position 1 must hold a Boolean. A null there fails at the cast rather than defaulting to
        // false.
        28 -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            val activity = params.elementAt<Any?>(0, ActivityViewModel::class) as ActivityViewModel
            val flag = params.elementAt<Any?>(1, Boolean::class) as Boolean
            val providerRepository = scope.get<Any?>(ProviderRepository::class) as ProviderRepository
            val listHolder = scope.get<Any?>(ListHolder::class) as ListHolder
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            val userInfo = scope.get<Any?>(UserExtraInfoManager::class) as UserExtraInfoManager
            val dispatcher = Dispatchers.IO
            val session = scope.get<Any?>(UserSession::class) as UserSession
            PremiumProviderViewModel(resources, activity, providerRepository, listHolder, userInfo, session, dispatcher, flag)
        }
        else -> {
            val scope = receiver as Scope
            val params = argument as ParametersHolder
            // Accepts any Number at position 0 and widens it, so a caller passing the Int 42 gets
            // the id 42L. A non-number fails at the cast.
            val id = (params.elementAt<Any?>(0, Long::class) as Number).toLong()
            // The same camera type is passed to the view model and is also forwarded to the
            // scanner's own definition below.
            val type = params.elementAt<Any?>(1, CameraType::class) as CameraType
            val providerRepository = scope.get<Any?>(ProviderRepository::class) as ProviderRepository
            val logos = scope.get<Any?>(ProviderLogos::class) as ProviderLogos
            val resources = scope.get<Any?>(LocalizedResources::class) as LocalizedResources
            // The scanner is resolved with the camera type as its parameter.
            val scanner =
                scope.get<Any?>(BarcodeScannerUseCase::class) { parametersOf(type) } as BarcodeScannerUseCase
            val dispatcher = Dispatchers.IO
            val accountRepository = scope.get<Any?>(AccountRepository::class) as AccountRepository
            val syncAccount = scope.get<Any?>(SyncAccountUseCase::class) as SyncAccountUseCase
            ScanViewModel(id, providerRepository, type, logos, resources, scanner, accountRepository, dispatcher, syncAccount)
        }
    }
}

/*
 * Builds the objects behind a set of Koin definitions, and each ServiceDefinitions instance builds
 * only the one its caseIndex selects. Indices 0 to 28 each construct one type, and any other index
 * builds a SyncAccountUseCase. Every branch reads call-time values from the ParametersHolder by
 * position and fetches shared collaborators with scope.get. It then hands both to a constructor
 * whose argument order often differs from the order of those reads. Callers must pass parameters
 * in exactly the positions read here, and every type fetched from the scope must be resolvable
 * there, or resolution fails.
 */
package app.di.modules2

import app.pago.account.BottomSheetAccountState as AccountState
import app.pago.account.AccountViewModel
import location.AccountLocationsViewModel
import app.pago.background.AccountPrefillViewModel
import viewmodel.ActivityViewModel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.history.HistoryBaseBottomSheetInfoModel
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.bills.domain.models.sync.AccountPrefillStrategy
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import stores.BillListTag
import stores.ContextBase
import app.freemium.domain.Auth0Step
import app.auth0.reconnect.Auth0ViewModel
import app.session.SessionStore as AuthSessionStore
import barcode.BarcodeInfoViewModel
import app.bills.fragment.BillBottomSheetViewModel
import app.bills.ui.BillFilterViewModel
import app.pago.coroutines.BillListViewModel
import app.bills.viewmodel.BillsViewModel
import app.pago.sync.PreloadDependencies
import app.pago.sync.BillsPreloader
import app.pago.sync.LocationProviderMapper
import app.pago.sync.SyncDependencies
import app.auth.flow.LoadAccountsFlow as AccountsStore
import evnenia.BillDependencies as BillsRepository
import app.bills.flow.BillPaymentRepository
import app.bills.flow.NavigationResolver
import app.bills.flow.OnboardingChecker
import app.bills.flow.PaymentStartFlowFactory
import app.bills.flow.PositionCalculator
import app.bills.flow.PrefillStrategyFactory
import app.bills.flow.ProviderLogos
import billlist.BillListDependencies as BillsStore
import sync.ConnectionSyncController
import app.pago.storage.DatabaseContext
import app.lannonia.LannoNiaViewModel
import app.flow2.BillCardMapper
import app.flow2.BillFilters
import app.bills.history.HistoryViewModel
import app.history.HistoryBottomSheetViewModel
import kotlinx.coroutines.Dispatchers
import locationdetail.LocationDetailViewModel
import app.location2.LocationIconViewModel
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import app.pago.onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import vc.PaymentMethodViewModel
import garvelix.GarveLixViewModel
import app.auth.flow.StaticDataRepository as RemoteDataSource
import app.auth.flow.AccountRepository
import app.auth.flow.HistoryDependencies
import app.auth.flow.NetworkDependencies
import app.auth.flow.ProviderRepository
import app.auth.flow.StaticDataRepository
import app.pago.locale.LocalizedResources
import settings.SettingsStore
import sorting.SortingViewModel
import app.pago.syncdialog.SyncAccountUseCase
import dd.ConnectProviderViewModel as SyncAccountViewModel
import extrainfo.UserExtraInfoManager

/** Koin definition bodies; [caseIndex] selects which instance is built. */
class ServiceDefinitions(
  val caseIndex: Int,
) : (Scope, ParametersHolder) -> Any {
  /**
   * Called on each resolution of the definition this object backs, and it returns the chosen
   * branch's last expression as Any. A caller gets the concrete type of that branch and must treat
   * the result accordingly.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // caseIndex never changes after construction, so one instance always takes the same branch.
    // Values such as 29 or -1 fall through to the else branch.
    return when (caseIndex) {
      0 -> {
        // The caller supplies an ActivityViewModel at position 0 and a Long at position 1, for
        // example parametersOf(activityViewModel, 42L). The constructor below takes
        // localizedResources first, so read order and argument order differ.
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val long = params.elementAt<Long>(1, Long::class)
        val userExtraInfoManager = scope.get<UserExtraInfoManager>()
        val localizedResources = scope.get<LocalizedResources>()
        val providerRepository = scope.get<ProviderRepository>()
        // The dispatcher is fixed to Dispatchers.IO here rather than resolved from the scope.
        // Swapping it means editing this branch, and the same holds in every branch below that
        // uses it.
        val dispatcher = Dispatchers.IO
        PaymentMethodViewModel(localizedResources, activityViewModel, long, userExtraInfoManager, providerRepository, dispatcher)
      }
      1 -> {
        // Reads only position 0. Cases 15 and 19 depend on this by resolving PreloadDependencies
        // with parametersOf(activityViewModel).
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val authSessionStore = scope.get<AuthSessionStore>()
        val accountRepository = scope.get<AccountRepository>()
        PreloadDependencies(authSessionStore, accountRepository, activityViewModel)
      }
      2 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        // BarcodeInfo is read from position 1 but goes to the constructor as its fourth argument.
        val barcodeInfo = params.elementAt<BarcodeInfo>(1, BarcodeInfo::class)
        val providerRepository = scope.get<ProviderRepository>()
        val accountRepository = scope.get<AccountRepository>()
        val syncAccountUseCase = scope.get<SyncAccountUseCase>()
        val auth0Step = scope.get<Auth0Step>()
        val billPaymentRepository = scope.get<BillPaymentRepository>()
        val paymentStartFlowFactory = scope.get<PaymentStartFlowFactory>()
        BarcodeInfoViewModel(activityViewModel, providerRepository, accountRepository,
            barcodeInfo, auth0Step, syncAccountUseCase, billPaymentRepository,
            paymentStartFlowFactory)
      }
      3 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val string = params.elementAt<String>(1, String::class)
        // The String from position 1 goes first and the ActivityViewModel from position 0 goes
        // second, which reverses the parameter order.
        GarveLixViewModel(string, activityViewModel)
      }
      4 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val long = params.elementAt<Long>(1, Long::class)
        // Takes three caller parameters: the activity view model, then a Long, then the prefill
        // strategy. The constructor receives the Long third and the strategy fourth.
        val accountPrefillStrategy = params.elementAt<AccountPrefillStrategy>(2, AccountPrefillStrategy::class)
        val providerRepository = scope.get<ProviderRepository>()
        val localizedResources = scope.get<LocalizedResources>()
        val accountRepository = scope.get<AccountRepository>()
        // The SavedStateHandle comes from the scope rather than from the parameters, so the scope
        // this is resolved in must be able to supply one.
        val savedStateHandle = scope.get<SavedStateHandle>()
        val syncAccountUseCase = scope.get<SyncAccountUseCase>()
        AccountPrefillViewModel(providerRepository, accountRepository, long,
            accountPrefillStrategy, activityViewModel, localizedResources, savedStateHandle,
            syncAccountUseCase)
      }
      5 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val accountRepository = scope.get<AccountRepository>()
        val auth0Step = scope.get<Auth0Step>()
        val providerRepository = scope.get<ProviderRepository>()
        val userExtraInfoManager = scope.get<UserExtraInfoManager>()
        // The same PositionCalculator type is built without arguments by case 6.
        val positionCalculator = scope.get<PositionCalculator>()
        val prefillStrategyFactory = scope.get<PrefillStrategyFactory>()
        val dispatcher = Dispatchers.IO
        val contextBase = scope.get<ContextBase>()
        val localizedResources = scope.get<LocalizedResources>()
        val settingsStore = scope.get<SettingsStore>()
        val databaseContext = scope.get<DatabaseContext>()
        BillsViewModel(activityViewModel, accountRepository, auth0Step, providerRepository,
            userExtraInfoManager, positionCalculator, prefillStrategyFactory, dispatcher,
            contextBase, localizedResources, settingsStore, databaseContext)
      }
      // Takes no parameters and no scope lookups, so a new calculator is created on every call to
      // this branch.
      6 -> PositionCalculator()
      7 -> {
        val long = params.elementAt<Long>(0, Long::class)
        // Declared nullable, so the caller may pass null at position 1, while position 0 must hold
        // a Long. Five positional parameters are expected in total.
        val long_ = params.elementAt<Long?>(1, Long::class)
        val boolean = params.elementAt<Boolean>(2, Boolean::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(3, ActivityViewModel::class)
        val parcelableSyncAccountStatusModel = params.elementAt<SyncAccountStatusModel.ParcelableSyncAccountStatusModel>(4, SyncAccountStatusModel.ParcelableSyncAccountStatusModel::class)
        val providerRepository = scope.get<ProviderRepository>()
        val localizedResources = scope.get<LocalizedResources>()
        val accountRepository = scope.get<AccountRepository>()
        // long and long_ go to the first two constructor slots in read order. With
        // parametersOf(5L, null, true, vm, status), the constructor gets 5L, then null, then true
        // as its seventh argument.
        SyncAccountViewModel(long, long_, providerRepository, accountRepository, activityViewModel,
            localizedResources, boolean, parcelableSyncAccountStatusModel)
      }
      8 -> {
        val string = params.elementAt<String>(0, String::class)
        val contextBase = scope.get<ContextBase>()
        // Uses one caller String and a ContextBase from the scope.
        LannoNiaViewModel(string, contextBase)
      }
      9 -> {
        // This case reads the account state at position 0 and the ActivityViewModel at position 1,
        // so the activity view model is not first here.
        val accountState = params.elementAt<AccountState>(0, AccountState::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        // Despite the variable's name, this resolves AccountRepository.
        val billsRepository = scope.get<AccountRepository>()
        val dispatcher = Dispatchers.IO
        AccountViewModel(billsRepository, accountState, dispatcher, activityViewModel)
      }
      10 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val long = params.elementAt<Long>(1, Long::class)
        val long_ = params.elementAt<Long>(2, Long::class)
        val accountRepository = scope.get<AccountRepository>()
        val providerRepository = scope.get<ProviderRepository>()
        val staticDataRepository = scope.get<StaticDataRepository>()
        val providerLogos = scope.get<ProviderLogos>()
        val auth0Step = scope.get<Auth0Step>()
        val dispatcher = Dispatchers.IO
        // long_ (position 2) is passed before long (position 1). With parametersOf(vm, 1L, 2L),
        // the constructor receives 2L and then 1L in those two slots.
        LocationDetailViewModel(activityViewModel, accountRepository, providerRepository,
            staticDataRepository, providerLogos, auth0Step, long_, long, dispatcher)
      }
      11 -> {
        // The Long is at position 0 and the ActivityViewModel at position 1, the reverse of cases
        // 0 and 4.
        val long = params.elementAt<Long>(0, Long::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        val accountRepository = scope.get<AccountRepository>()
        val providerRepository = scope.get<ProviderRepository>()
        val auth0Step = scope.get<Auth0Step>()
        val dispatcher = Dispatchers.IO
        val positionCalculator = scope.get<PositionCalculator>()
        AccountLocationsViewModel(long, accountRepository, providerRepository, activityViewModel,
            auth0Step, dispatcher, positionCalculator)
      }
      12 -> {
        val providerRepository = scope.get<ProviderRepository>()
        val accountRepository = scope.get<AccountRepository>()
        // Built purely from scope lookups and takes no caller parameters. Case 5 resolves this
        // type from the scope.
        PrefillStrategyFactory(providerRepository, accountRepository)
      }
      13 -> {
        val long = params.elementAt<Long>(0, Long::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        val providerRepository = scope.get<ProviderRepository>()
        val accountRepository = scope.get<AccountRepository>()
        val dispatcher = Dispatchers.IO
        val auth0Step = scope.get<Auth0Step>()
        // The Long from position 0 is the first constructor argument, and the ActivityViewModel
        // from position 1 goes fifth.
        LocationNoConsumeViewModel(long, providerRepository, accountRepository, dispatcher,
            activityViewModel, auth0Step)
      }
      14 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        // The LocationIconViewModel comes from the caller at position 1, not from the scope, even
        // though case 17 can construct one.
        val locationIconViewModel = params.elementAt<LocationIconViewModel>(1, LocationIconViewModel::class)
        val navigationResolver = scope.get<NavigationResolver>()
        val dispatcher = Dispatchers.IO
        val billsPreloader = scope.get<BillsPreloader>()
        val accountRepository = scope.get<AccountRepository>()
        val userExtraInfoManager = scope.get<UserExtraInfoManager>()
        val localizedResources = scope.get<LocalizedResources>()
        val contextBase = scope.get<ContextBase>()
        val settingsStore = scope.get<SettingsStore>()
        val auth0Step = scope.get<Auth0Step>()
        val syncDependencies = scope.get<SyncDependencies>()
        val billsStore = scope.get<BillsStore>()
        val billPaymentRepository = scope.get<BillPaymentRepository>()
        val onboardingChecker = scope.get<OnboardingChecker>()
        val locationProviderMapper = scope.get<LocationProviderMapper>()
        val paymentStartFlowFactory = scope.get<PaymentStartFlowFactory>()
        // Receives seventeen arguments, all from the scope except the two caller parameters and
        // the fixed dispatcher. The constructor's order does not follow the resolution order
        // above.
        BillListViewModel(activityViewModel, billsPreloader, navigationResolver,
            locationIconViewModel, userExtraInfoManager, accountRepository, dispatcher,
            localizedResources, contextBase, settingsStore, auth0Step, syncDependencies,
            billsStore, billPaymentRepository, onboardingChecker, locationProviderMapper,
            paymentStartFlowFactory)
      }
      15 -> {
        val billBottomSheetInfoModel = params.elementAt<BillBottomSheetInfoModel>(0, BillBottomSheetInfoModel::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        // Despite the variable's name, this resolves AccountRepository.
        val billsRepository = scope.get<AccountRepository>()
        // AccountsStore is an import alias for LoadAccountsFlow, which case 23 constructs.
        val accountsStore = scope.get<AccountsStore>()
        val auth0Step = scope.get<Auth0Step>()
        val localizedResources = scope.get<LocalizedResources>()
        val navigationResolver = scope.get<NavigationResolver>()
        val dispatcher = Dispatchers.IO
        // Resolves PreloadDependencies with its own parameter list containing only this
        // ActivityViewModel, which matches the position-0 read in case 1.
        val preloadDependencies = scope.get<PreloadDependencies> {
          parametersOf(activityViewModel)
        }
        // The ActivityViewModel is passed both directly and inside preloadDependencies.
        BillBottomSheetViewModel(billsRepository, accountsStore, billBottomSheetInfoModel,
            auth0Step, localizedResources, activityViewModel, navigationResolver,
            preloadDependencies, dispatcher)
      }
      16 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val historyDependencies = scope.get<HistoryDependencies>()
        val positionCalculator = scope.get<PositionCalculator>()
        val contextBase = scope.get<ContextBase>()
        val savedStateHandle = scope.get<SavedStateHandle>()
        HistoryViewModel(activityViewModel, historyDependencies, positionCalculator, contextBase,
            savedStateHandle)
      }
      17 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val accountRepository = scope.get<AccountRepository>()
        // RemoteDataSource is an import alias of StaticDataRepository, so this fetches the same
        // type as the StaticDataRepository lookups in cases 10 and 27.
        val remoteDataSource = scope.get<RemoteDataSource>()
        val savedStateHandle = scope.get<SavedStateHandle>()
        val dispatcher = Dispatchers.IO
        LocationIconViewModel(activityViewModel, accountRepository, remoteDataSource,
            savedStateHandle, dispatcher)
      }
      // The bare name yields the object itself rather than calling a constructor, so each call to
      // this branch returns the same object.
      18 -> PaymentStartFlowFactory
      19 -> {
        val historyBaseBottomSheetInfoModel = params.elementAt<HistoryBaseBottomSheetInfoModel>(0, HistoryBaseBottomSheetInfoModel::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        val providerRepository = scope.get<ProviderRepository>()
        val localizedResources = scope.get<LocalizedResources>()
        val dispatcher = Dispatchers.IO
        // Same forwarding as in case 15. PreloadDependencies expects ActivityViewModel at index
        // 0.
        val preloadDependencies = scope.get<PreloadDependencies> {
          parametersOf(activityViewModel)
        }
        // Unlike case 15, the ActivityViewModel is not passed to the constructor, and reaches it
        // only through preloadDependencies.
        HistoryBottomSheetViewModel(historyBaseBottomSheetInfoModel, providerRepository,
            localizedResources, dispatcher, preloadDependencies)
      }
      20 -> {
        val activityViewModel = params.elementAt<ActivityViewModel>(0, ActivityViewModel::class)
        val userExtraInfoManager = scope.get<UserExtraInfoManager>()
        val dispatcher = Dispatchers.IO
        // Needs one caller parameter, the ActivityViewModel at position 0.
        OnboardingViewModel(activityViewModel, userExtraInfoManager, dispatcher)
      }
      21 -> {
        // The filter model is the only caller parameter. The mapper and filters come from the
        // scope.
        val billFilterModel = params.elementAt<BillFilterModel>(0, BillFilterModel::class)
        val accountRepository = scope.get<AccountRepository>()
        val localizedResources = scope.get<LocalizedResources>()
        val billCardMapper = scope.get<BillCardMapper>()
        val dispatcher = Dispatchers.IO
        val billFilters = scope.get<BillFilters>()
        BillFilterViewModel(billFilterModel, localizedResources, accountRepository,
            billCardMapper, billFilters, dispatcher)
      }
      22 -> {
        // Nullable at position 0. If the caller passes null, for example parametersOf(null),
        // sorting starts as DUE_DATE_DESC.
        val billUserSorting = params.elementAt<BillUserSorting?>(0, BillUserSorting::class)
        SortingViewModel(billUserSorting ?: BillUserSorting.DUE_DATE_DESC)
      }
      23 -> {
        val accountRepository = scope.get<AccountRepository>()
        // AccountsStore aliases LoadAccountsFlow, and it is built from AccountRepository alone.
        AccountsStore(accountRepository)
      }
      24 -> {
        // The start action is at position 0 and the ActivityViewModel at position 1. The
        // constructor takes the network dependencies between them.
        val billsFlowStartAction = params.elementAt<BillsFlowStartAction>(0, BillsFlowStartAction::class)
        val activityViewModel = params.elementAt<ActivityViewModel>(1, ActivityViewModel::class)
        val networkDependencies = scope.get<NetworkDependencies>()
        val connectionSyncController = scope.get<ConnectionSyncController>()
        val localizedResources = scope.get<LocalizedResources>()
        Auth0ViewModel(billsFlowStartAction, networkDependencies, activityViewModel,
            connectionSyncController, localizedResources)
      }
      // Has no dependencies, so a new SettingsStore is constructed on every call to this branch.
      25 -> SettingsStore()
      26 -> {
        // Resolved, but not passed on to the instance.
        scope.get<Application>()
        // The argument is always 0, whatever parameters the caller passed.
        BillListTag(0)
      }
      27 -> {
        val accountRepository = scope.get<AccountRepository>()
        val providerRepository = scope.get<ProviderRepository>()
        val staticDataRepository = scope.get<StaticDataRepository>()
        val dispatcher = Dispatchers.IO
        // Uses the same repository trio as case 10 plus the IO dispatcher, and takes no caller
        // parameters.
        BillsPreloader(accountRepository, providerRepository, staticDataRepository, dispatcher)
      }
      28 -> {
        val accountRepository = scope.get<AccountRepository>()
        val remoteDataSource = scope.get<RemoteDataSource>()
        // BillsRepository is an import alias of BillDependencies, and RemoteDataSource resolves
        // StaticDataRepository.
        BillsRepository(accountRepository, remoteDataSource, Dispatchers.IO)
      }
      else -> {
        // This is the fallback for every index not matched above, not just one reserved value. A
        // mistyped caseIndex therefore silently produces a SyncAccountUseCase.
        val accountRepository = scope.get<AccountRepository>()
        SyncAccountUseCase(accountRepository)
      }
    }
  }
}

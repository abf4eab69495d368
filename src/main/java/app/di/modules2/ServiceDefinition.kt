/*
 * Builds app objects for Koin by implementing its definition function type (Scope,
 * ParametersHolder) -> Any?, so one class can serve as many definitions, and the constructor's
 * index picks which branch of the when runs on each invoke. Most branches resolve their
 * dependencies from the scope with get and build a data source, mapper, use case or view model.
 * Two branches return plain strings instead. Only branch 0 reads call-time parameters. The class
 * keeps no state besides index, so each call resolves its dependencies again and builds a new
 * result.
 */
package app.di.modules2

import android.app.Application
import android.icu.util.TimeZone
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.auth.ApiHolder
import app.authorization.AuthorizationViewModel
import app.balance.BlockingCaller
import app.bills.flow.PositionCalculator
import evnenia.AccountDependencies
import evnenia.BillListDataSource
import app.barcode.BarcodeScannerUseCase
import app.biometric.BiometricLoginViewModel
import app.biometric2.BiometricLoginStore
import app.financials.FinancialsViewModel
import app.financials.addcard.SettingsViewModel
import app.rx.SearchViewModel
import app.flow2.BillCardMapper
import app.flow2.BillSortingSource
import app.freemium.domain.Auth0Step
import app.callbacks.RemoteServices
import app.callbacks3.AppConfig2
import app.card.CardViewModel
import app.cards.cache.CardRepository
import app.bankaccounts.BankAccountsViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.di.LocationProvider as DeviceLocationProvider
import app.di.MainThreadPoster
import app.home.WidgetConfigViewModel
import app.inbox.InboxViewModel
import app.loader.QueryCache
import app.language.LanguageViewModel
import app.callbacks.ApiClientHolder
import app.upplay.ServiceHolder
import app.location.LocationProvider
import app.scheduling.CaptureHolder
import app.secure.CardsDataStore
import app.secure.SessionDataStore
import app.upplay.ServiceHolder as AccountService
import app.dispatch3.UserSessionManager
import app.startup3.ProviderHolder
import app.statement.ScreenViewModel
import app.status.WalletCardsViewModel
import app.theme.ThemeViewModel
import app.rules.CountryConfigMapper
import app.transactions.ui.TransactionViewModel
import app.ui.listeners.CardSettingsViewModel
import app.user.TokenSource
import repository.UserRepository
import repository.UserUpService
import app.wallet.google.GoogleWalletViewModel
import app.financials.transactions.SearchViewModel as ConfigSearchViewModel
import pririno.summary.PririnoSummaryViewModel
import account.state.InsurancesViewModel
import app.misc.ApplicationViewModel
import app.playbudgets.PlayBudgetsViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pago.bills.domain.models.camera.CameraType

/**
 * Koin definitions merged into one function class; [index] selects which definition is run.
 */
class ServiceDefinition(val index: Int) : (Scope, ParametersHolder) -> Any? {
	/**
	 * Each scope.get resolves by type, so the registering module must define every requested type;
	 * Koin throws if a definition is missing. Any index not in 0..28, including a negative one,
	 * falls through to the else branch.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (index) {
		0 -> {
			// Destructuring takes the first call-time parameter by position and expects a
			// CameraType, so the caller must supply it, for example with parametersOf(cameraType).
			val (cameraType: CameraType) = params
			BarcodeScannerUseCase(cameraType)
		}

		// Branch 3 resolves this mapper from the scope, so the mapper must be registered too.
		1 -> BillCardMapper(scope.get<Auth0Step>())
		2 -> BillSortingSource()
		3 -> {
			val accountRepository = scope.get<AccountRepository>()
			val mapper = scope.get<BillCardMapper>()
			// The dispatcher is taken straight from Dispatchers rather than from the scope, so
			// tests cannot swap it through Koin.
			val ioDispatcher = Dispatchers.IO
			AccountDependencies(accountRepository, mapper, ioDispatcher)
		}

		4 -> {
			val accountRepository = scope.get<AccountRepository>()
			val paymentDelegate = scope.get<Auth0Step>()
			val calculator = scope.get<PositionCalculator>()
			val providerRepository = scope.get<ProviderRepository>()
			val ioDispatcher = Dispatchers.IO
			// The constructor order differs from the order of the lookups above: the provider
			// repository comes before the Auth0Step value.
			BillListDataSource(accountRepository, providerRepository, paymentDelegate, calculator, ioDispatcher)
		}

		5 -> {
			val application = scope.get<Application>()
			val userRepository = scope.get<UserRepository>()
			val viewModelContext = scope.get<CompositeDisposable>()
			LanguageViewModel(application, userRepository, viewModelContext)
		}

		6 -> ThemeViewModel(scope.get<Application>())
		7 -> {
			val application = scope.get<Application>()
			val userRepository = scope.get<UserRepository>()
			val apiHolder = scope.get<ApiHolder>()
			val biometricStore = scope.get<BiometricLoginStore>()
			val sessionStore = scope.get<SessionDataStore>()
			val viewModelContext = scope.get<CompositeDisposable>()
			AuthorizationViewModel(
				application,
				userRepository,
				apiHolder,
				biometricStore,
				sessionStore,
				viewModelContext,
			)
		}

		// Named arguments tie each resolved dependency to its parameter, so reordering these lines
		// does not change which value goes where.
		8 -> UserSessionManager(
			appContext = scope.get<Application>(),
			configMapper = scope.get<CountryConfigMapper>(),
			tokenSource = scope.get<TokenSource>(),
			authRepository = scope.get<UserRepository>(),
			consumerFactory = scope.get<AppConfig2>(),
			queryCache = scope.get<QueryCache>(),
			taskToken = scope.get<BlockingCaller>(),
			dispatchConsumer = scope.get<UserUpService>(),
			requestAdapter = scope.get<MainThreadPoster>(),
			sessionKey = scope.get<SessionDataStore>(),
			disposables = scope.get<CompositeDisposable>()
		)

		9 -> InsurancesViewModel(scope.get<Application>())
		// The home widgets' view model reads the home page and its widgets through the query
		// cache (its PageLoadAction and TypedFetchTask requests take it).
		10 -> WidgetConfigViewModel(
			scope.get<Application>(),
			scope.get<QueryCache>(),
			scope.get<UserRepository>(),
			scope.get<CompositeDisposable>(),
			scope.get<LocationProvider>()
		)

		// The add-card sheet's view model: the user repository reloads the profile, the card
		// repository sends the card (as AcceptInvitationViewModel takes them).
		11 -> SettingsViewModel(
			scope.get<Application>(),
			scope.get<UserRepository>(),
			scope.get<CardRepository>(),
			scope.get<CompositeDisposable>()
		)

		// Returns Any?, so the caller must cast the result to the type it registered for this
		// index.
		12 -> ApplicationViewModel(scope.get<Application>())
		13 -> SearchViewModel(
			scope.get<Application>(),
			scope.get<ApiClientHolder>(),
			scope.get<CompositeDisposable>()
		)

		14 -> FinancialsViewModel(
			scope.get<Application>(),
			scope.get<CompositeDisposable>()
		)

		// Returns a String rather than an object, for example "acme x1" when MANUFACTURER is
		// "acme" and PRODUCT is "x1". Any consumer must resolve it as a String.
		15 -> "${Build.MANUFACTURER} ${Build.PRODUCT}"
		16 -> {
			val application = scope.get<Application>()
			val viewModelContext = scope.get<CompositeDisposable>()
			// The constructor takes only the application, so liveData is given a fresh
			// MutableLiveData right after construction. Each call therefore starts with its own
			// empty holder.
			PlayBudgetsViewModel(application).apply {
				liveData = MutableLiveData()
			}
		}

		17 -> InboxViewModel(
			scope.get<Application>(),
			scope.get<CaptureHolder>(),
			scope.get<CompositeDisposable>()
		)

		// AccountService is an import alias of app.upplay.ServiceHolder, so this resolves the same
		// type as ServiceHolder.
		18 -> BiometricLoginViewModel(
			scope.get<Application>(),
			scope.get<UserRepository>(),
			scope.get<AccountService>(),
			scope.get<BiometricLoginStore>(),
			scope.get<CompositeDisposable>()
		)

		// DeviceLocationProvider is the alias for app.di.LocationProvider. Branch 10 resolves a
		// different type, app.location.LocationProvider, so each type needs its own definition.
		19 -> CardViewModel(
			scope.get<Application>(),
			scope.get<CardRepository>(),
			scope.get<RemoteServices>(),
			scope.get<AccountService>(),
			scope.get<DeviceLocationProvider>(),
			scope.get<CompositeDisposable>(),
			scope.get<CardsDataStore>()
		)

		20 -> GoogleWalletViewModel(
			scope.get<Application>(),
			scope.get<ProviderHolder>(),
			scope.get<CompositeDisposable>(),
			scope.get<CardsDataStore>()
		)

		21 -> CardSettingsViewModel(
			scope.get<Application>(),
			scope.get<UserRepository>(),
			scope.get<CardRepository>(),
			scope.get<CompositeDisposable>()
		)

		// CardsSliderViewModel has no import, so it resolves from this package.
		22 -> CardsSliderViewModel(
			scope.get<Application>(),
			scope.get<RemoteServices>(),
			scope.get<CompositeDisposable>()
		)

		23 -> PririnoSummaryViewModel(
			scope.get<Application>(),
			scope.get<RemoteServices>(),
			scope.get<CompositeDisposable>()
		)

		24 -> WalletCardsViewModel(scope.get<Application>())
		25 -> BankAccountsViewModel(
			scope.get<Application>(),
			scope.get<UserUpService>(),
			scope.get<RemoteServices>(),
			scope.get<CompositeDisposable>()
		)

		// Returns the default time zone's ID string, for example "Europe/Berlin", read when this
		// definition is run.
		26 -> TimeZone.getDefault().id
		// ConfigSearchViewModel is the alias for the transactions SearchViewModel. Branch 13
		// builds a different SearchViewModel from app.rx.
		27 -> ConfigSearchViewModel(
			scope.get<Application>(),
			scope.get<AppConfig2>(),
			scope.get<CompositeDisposable>()
		)

		28 -> ScreenViewModel(
			scope.get<Application>(),
			scope.get<AppConfig2>(),
			scope.get<CompositeDisposable>()
		)

		else -> TransactionViewModel(
			scope.get<Application>(),
			scope.get<AppConfig2>(),
			scope.get<CompositeDisposable>()
		)
	}
}

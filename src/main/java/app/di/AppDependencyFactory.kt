/*
 * Builds one object for the Koin scope it is given, picking the class by the integer kind fixed at
 * construction; each call to invoke constructs a new instance. Most kinds fetch a BackendApi under
 * the named qualifier authBearer or authBasic and pass it to a single constructor. The rest read
 * the Application, SharedPreferences or other scope entries, and several of these wire up view
 * models. Every scope.get here must find a matching definition already registered in the scope, or
 * resolution throws when this kind is requested.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import api.BackendApi
import app.analytics.ConsentAnalytics
import repository.AuthRepositoryImpl
import app.balance.BlockingCaller
import app.biometric2.BiometricDataCipher
import app.biometric2.BiometricKeyManager
import app.biometric2.BiometricLoginStore
import app.callbacks.RemoteServices
import app.callbacks3.AppConfig2
import app.cards.cache.CardRepository
import app.cards.cache.CategoryListModel
import app.cards.cache.FactoryRepository
import savings.SavingsRepository
import app.cards.cache.HistoryRepository
import app.cards.cache.ImpressionRepository
import app.categories.FilteredCategoriesViewModel
import app.dashboard.UpPlayDashboardViewModel
import app.callbacks.ApiClientHolder
import app.dispatch.InterceptorState
import app.livedata.SingleLiveEvent
import app.history.HistoryTabsModel
import app.listeners.ListenerFactory
import app.listeners.ViewClickListener
import app.profile.ProfileAccountViewModel
import app.scheduling.CaptureHolder
import app.secure.KeyStoreCipher
import app.secure.SessionDataStore
import app.splash.SplashViewModel
import app.startup3.ProviderHolder
import app.galdenor.state.GaldeNorStateModel
import app.ui.handlers.SyncStatusViewModel
import repository.UserUpService
import subscriptiondata.SubscriptionRepository
import app.user.TokenSource
import upplay.UpVallaNixViewModel
import app.util6.AndroidContextHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definitions selected by kind:
 *   0 -> authRepository       (authBearer)
 *   1 .. 4, 6 .. 10, 12, 15, 17 .. 20 -> services over the authBearer API
 *   5 -> sessionDataStore
 *   11, 13, 14 -> services over the authBasic API
 *   16 -> biometricsDataStore
 *   21 -> syncStatusViewModel
 *   22 -> splashViewModel
 *   23 -> filteredCategoriesViewModel
 *   24 -> upPlayViewModel
 *   25 -> dashboardViewModel
 *   26 -> historyTabsViewModel
 *   27 -> basicAuthToken
 *   28 -> galdeNorStateViewModel
 *   29 -> subscriptionRepository (authBearer)
 *   30 -> pushTokenSource        (authBearer)
 *   else -> profileAccountViewModel
 */
class AppDependencyFactory(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Every kind not listed, including negatives and anything above 30, builds a
     * ProfileAccountViewModel. The result is typed Any, so a mismatched kind is not caught here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // The qualifier string must match the name under which a BackendApi is registered; plain
        // get throws if nothing is registered under it, so renaming that definition breaks every
        // authBearer kind.
        0 -> AuthRepositoryImpl(scope.get<BackendApi>(named("authBearer")))
        1 -> app.upplay.ServiceHolder(scope.get<BackendApi>(named("authBearer")))
        2 -> ProviderHolder(scope.get<BackendApi>(named("authBearer")))
        3 -> ViewClickListener(scope.get<BackendApi>(named("authBearer")))
        4 -> ListenerFactory(scope.get<BackendApi>(named("authBearer")))
        // Both arguments are resolved without a qualifier, so exactly one Application and one
        // KeyStoreCipher definition must be visible from this scope.
        5 -> SessionDataStore(scope.get<Application>(), scope.get<KeyStoreCipher>())
        6 -> InterceptorState(scope.get<BackendApi>(named("authBearer")))
        7 -> RemoteServices(scope.get<BackendApi>(named("authBearer")))
        8 -> AppConfig2(scope.get<BackendApi>(named("authBearer")))
        9 -> CaptureHolder(scope.get<BackendApi>(named("authBearer")))
        10 -> ApiClientHolder(scope.get<BackendApi>(named("authBearer")))
        // Kinds 11, 13 and 14 use the authBasic client, so changing a qualifier here switches
        // which HTTP client these classes talk through.
        11 -> CardRepository(scope.get<BackendApi>(named("authBasic")))
        12 -> BlockingCaller(scope.get<BackendApi>(named("authBearer")))
        13 -> HistoryRepository(scope.get<BackendApi>(named("authBasic")), 0)
        14 -> ConsentAnalytics(scope.get<BackendApi>(named("authBasic")))
        15 -> ImpressionRepository(scope.get<BackendApi>(named("authBearer")))
        16 -> {
            // Both stores are opened from the same Application in Context.MODE_PRIVATE, so only
            // this app can read them; the two file names keep app settings and biometric data in
            // separate files.
            val sharedPreferences = AndroidContextHelper.getApplication(scope)
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val biometricsPreferences = AndroidContextHelper.getApplication(scope)
                .getSharedPreferences("BIOMETRICS_DATA_PREFERENCES", Context.MODE_PRIVATE)
            val application = scope.get<Application>()
            // The key manager gets its own Application lookup, separate from the one passed to
            // BiometricDataCipher.
            val keyManager = BiometricKeyManager(scope.get<Application>())
            // The first two arguments are both SharedPreferences, so the compiler will not catch
            // them being swapped; app preferences must come first and biometric preferences
            // second.
            BiometricLoginStore(
                sharedPreferences,
                biometricsPreferences,
                BiometricDataCipher(application, keyManager),
            )
        }
        17 -> UserUpService(scope.get<BackendApi>(named("authBearer")))
        18 -> CategoryListModel(scope.get<BackendApi>(named("authBearer")))
        19 -> SavingsRepository(scope.get<BackendApi>(named("authBearer")))
        20 -> FactoryRepository(scope.get<BackendApi>(named("authBearer")))
        21 -> SyncStatusViewModel(scope.get<Application>())
        22 -> SplashViewModel(scope.get<Application>())
        23 -> FilteredCategoriesViewModel(scope.get<Application>())
        // Needs kind 1's ServiceHolder and a CompositeDisposable registered without qualifiers; if
        // either is missing, this kind fails even though the Application resolves.
        24 -> UpVallaNixViewModel(
            scope.get<Application>(),
            scope.get<app.upplay.ServiceHolder>(),
            scope.get<CompositeDisposable>(),
        )
        25 -> {
            val application = scope.get<Application>()
            // Resolving these forces Koin to look up or create them before the view model exists,
            // and throws if they are not registered; their results are not passed on.
            scope.get<UserUpService>()
            scope.get<ConsentAnalytics>()
            val viewModel = UpPlayDashboardViewModel(application)
            // The state field gets a fresh MutableLiveData with no value, so observers receive
            // nothing until something sets it.
            viewModel.state = MutableLiveData()
            // Instances created and not kept
            SingleLiveEvent<Any>()
            MutableLiveData(false)
            MutableLiveData<Any>()
            MutableLiveData<Any>().setValue(ArrayList<Any>())
            viewModel
        }
        26 -> {
            val application = scope.get<Application>()
            scope.get<UserUpService>()
            scope.get<ConsentAnalytics>()
            // Unlike kinds 25, 28 and the fallback, no LiveData field is assigned on this view
            // model.
            val viewModel = HistoryTabsModel(application)
            MutableLiveData<Any>().setValue(ArrayList<Any>())
            viewModel
        }
        27 -> {
            val sharedPreferences = AndroidContextHelper.getApplication(scope)
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            // getString returns null when the key is absent; the null is then replaced by a single
            // space, so a missing token yields a one-byte array, while a stored "abc" yields three
            // bytes.
            val string = sharedPreferences.getString("BASIC_AUTHORIZATION_TOKEN", null)
            (string ?: " ").toByteArray(Charsets.UTF_8)
        }
        28 -> {
            val application = scope.get<Application>()
            scope.get<UserUpService>()
            scope.get<ConsentAnalytics>()
            val viewModel = GaldeNorStateModel(application)
            // Here the field is named liveState and typed to allow null values, unlike the state
            // field set in kind 25 and the fallback.
            viewModel.liveState = MutableLiveData<Any?>()
            // Instances created and not kept
            SingleLiveEvent<Any>()
            MutableLiveData(false)
            MutableLiveData(false)
            MutableLiveData<Any>().setValue(ArrayList<Any>())
            viewModel
        }
        // Kinds 29 and 30 go back to the authBearer client, like kinds 0 to 10 except 5.
        29 -> SubscriptionRepository(scope.get<BackendApi>(named("authBearer")))
        30 -> TokenSource(scope.get<BackendApi>(named("authBearer")))
        else -> {
            // Reached for every unlisted kind, so an unregistered or mistyped kind quietly
            // produces this view model instead of failing.
            val application = scope.get<Application>()
            scope.get<UserUpService>()
            scope.get<ConsentAnalytics>()
            val viewModel = ProfileAccountViewModel(application)
            viewModel.state = MutableLiveData()
            // Instances created and not kept
            SingleLiveEvent<Any>()
            MutableLiveData(false)
            MutableLiveData<Any>().setValue(ArrayList<Any>())
            viewModel
        }
    }
}

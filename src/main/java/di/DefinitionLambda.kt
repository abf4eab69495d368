/*
 * Builds objects for two callers, chosen by the integer id fixed at construction. For ids 0 to 19
 * the receiver is a Koin Scope: the code pulls dependencies with get and returns a view model, an
 * access token string or a device id string. For ids 20 to 28 and the else branch, the receiver is
 * a Compose SaverScope and the argument is a text-style value: the code reduces that value to a
 * primitive or a list that can be saved, passing nested values to the library Savers. The class
 * holds no state apart from id, so one instance can be invoked repeatedly and gives a fresh result
 * on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import app.loader.QueryCache as AccountCache
import repository.UserRepository as AccountRepository
import app.upplay.ServiceHolder as AccountService
import app.secure.CardsDataStore as AccountStore
import analytics.tracking.AnalyticsEvents
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.secure.CardsDataStore as AuthSession
import app.auth.ApiHolder as SessionHandler
import app.secure.SessionDataStore as TokenStore
import savings.SavingsRepository as BalanceRepository
import app.biometric2.BiometricLoginStore
import camera.EnableCameraViewModel
import app.cards.cache.CardRepository
import app.auth.ClientHolder
import app.auth.ServiceHolder as ClientRepository
import com.jalvedex.ro.solde.common.models.AppConfig
import com.jalvedex.ro.solde.common.models.UserProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.login.LoginConfirmationViewModel
import app.analytics.ConsentAnalytics
import dashboard.DashboardViewModel
import cache.CacheHolder as EndpointResolver
import app.livedata.SingleLiveEvent
import firstlogin.FirstLoginViewModel
import app.util6.AndroidContextHelper
import history.HistoryViewModel
import app.savings.simulator.HomeViewModel
import java.util.UUID
import app.loader.QueryCache
import main.MainStateObserver
import main.MainViewModel
import app.map.MapViewModel
import app.galdenor.onboarding.OnboardingViewModel
import org.koin.core.scope.Scope
import app.onboarding.pincode.PinCodeViewModel
import profile.ProfileViewModel
import app.callbacks.RemoteServices
import rewards.RewardsViewModel
import app.rules.CountryConfigMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import settings.SettingsViewModel
import app.account2.LoginViewModel as SignInViewModel
import app.status.WalletViewModel
import support.SupportViewModel
import app.tutorial.TutorialViewModel as OpenTutorialViewModel
import repository.UserRepository
import repository.UserUpService
import app.util5.AppUtils
import app.util5.PreferenceStateUtils
import welcome.WelcomeViewModel

// One class serves several definitions; id picks the one to run.
class DefinitionLambda(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The caller must pass a receiver and argument that match the id, because each branch casts
     * them directly and a mismatch throws ClassCastException. The Scope branches ignore argument,
     * and the branches for ids 21, 22, 24, 26 and 28 ignore receiver.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (id) {
            0 -> {
                // Koin's get resolves each dependency from this scope and throws if no definition
                // is registered for the type, so building this view model needs all three
                // bindings.
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val balanceRepository = scope.get<BalanceRepository>()
                val disposables = scope.get<CompositeDisposable>()
                // The values are passed positionally, so this order has to match the HomeViewModel
                // constructor.
                HomeViewModel(application, balanceRepository, disposables)
            }
            1 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                SettingsViewModel(application)
            }
            2 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                MapViewModel(application)
            }
            3 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<AccountRepository>()
                scope.get<AccountCache>()
                scope.get<AccountStore>()
                scope.get<CompositeDisposable>()
                scope.get<SessionHandler>()
                scope.get<BiometricLoginStore>()
                // MainViewModel receives only the application. The three LiveData fields are
                // assigned after construction, so code running inside its constructor cannot see
                // them yet.
                val viewModel = MainViewModel(application)
                MutableLiveData<Any>()
                MutableLiveData<Any>()
                PreferenceStateUtils.createPreference(application, "", "FCM_DEVICE_TOKEN")
                PreferenceStateUtils.createPreference(application, true, "REQUEST_LOCATION_PERMISSION")
                PreferenceStateUtils.createPreference(application, null, "EMPLOYMENTS")
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                // Both source flags hold false before they are handed to the view model, so
                // observers get a defined value rather than an unset one.
                val primaryFlag = MutableLiveData<Boolean>()
                primaryFlag.value = false
                viewModel.primaryFlag = primaryFlag
                val secondaryFlag = MutableLiveData<Boolean>()
                secondaryFlag.value = false
                viewModel.secondaryFlag = secondaryFlag
                // The mediator starts with no value; it only reacts to the sources that are
                // attached at the end of this branch.
                val combinedFlag = MediatorLiveData<Boolean>()
                viewModel.combinedFlag = combinedFlag
                // The config JSON is read from the private "APP_PREFERENCES" file under a key
                // taken from a string resource, and it defaults to "" when that key is absent.
                val sharedPreferences: SharedPreferences =
                    viewModel.getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                val configJson = sharedPreferences.getString(
                    viewModel.getApplication<Application>().getString(R.string.app_config_key),
                    ""
                )
                val profilePreferences: SharedPreferences =
                    viewModel.getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                val profileJson = profilePreferences.getString("USER_PROFILE", "")
                // The parse runs only when the stored text is non-empty; malformed JSON here makes
                // Gson throw, and that would abort building the view model.
                if (!TextUtils.isEmpty(configJson)) {
                    Gson().fromJson(configJson, AppConfig::class.java)
                }
                // Before the profile check, a breadcrumb goes to the crash log holding the raw
                // stored profile text. When the key is absent, that text is "".
                val crashlytics = FirebaseCrashlytics.getInstance()
                val bundle = Bundle()
                val eventBundle = Bundle()
                eventBundle.putString("action", "Main.init() - User Read From Shared Prefs")
                eventBundle.putString("userJson", profileJson.toString())
                bundle.putBundle("UserProfileEvent", eventBundle)
                crashlytics.log(bundle.toString())
                // An empty or absent profile skips this block. A non-empty one is parsed, and a
                // malformed one throws from fromJson.
                if (!TextUtils.isEmpty(profileJson)) {
                    val profile: UserProfile? = Gson().fromJson(profileJson, UserProfile::class.java)
                    val userId = profile?.id
                    // "anon" stays as the Username key unless the profile and its username are
                    // both non-null; for example, a profile with username null still reports
                    // "anon".
                    var username = "anon"
                    // The crash reporter's user id becomes the profile id as text, or "anon" when
                    // the parsed profile or its id is null.
                    if (userId != null) {
                        FirebaseCrashlytics.getInstance().setUserId(profile?.id.toString())
                    } else {
                        FirebaseCrashlytics.getInstance().setUserId("anon")
                    }
                    val profileCrashlytics = FirebaseCrashlytics.getInstance()
                    if (profile != null) {
                        val profileUsername = profile.username
                        if (profileUsername != null) {
                            username = profileUsername
                        }
                    }
                    profileCrashlytics.setCustomKey("Username", username)
                    // When there is no profile id, analytics receives null, so it does not keep an
                    // id from a previous session.
                    if (profile?.id != null) {
                        AnalyticsEvents.setUserId(profile.id.toString())
                    } else {
                        AnalyticsEvents.setUserId(null)
                    }
                } else {
                    // With no stored profile, the code logs a breadcrumb and records a non-fatal
                    // RuntimeException. It sets no user id or Username key in this case.
                    val missingCrashlytics = FirebaseCrashlytics.getInstance()
                    val missingBundle = Bundle()
                    val missingEventBundle = Bundle()
                    missingEventBundle.putString("action", "Main.init() - User not found in Shared Prefs")
                    missingBundle.putBundle("UserProfileEvent", missingEventBundle)
                    missingCrashlytics.log(missingBundle.toString())
                    FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException("Missing user profile json in MainViewModel init"))
                }
                // The mediator gets its sources last, after both flags have initial values and all
                // three LiveData fields are set on the view model that the observer is bound to.
                AppUtils.addSources(combinedFlag, MainStateObserver(viewModel, 0), primaryFlag, secondaryFlag)
                viewModel
            }
            4 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                ProfileViewModel(application)
            }
            5 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val configurationMapper = scope.get<CountryConfigMapper>()
                val disposables = scope.get<CompositeDisposable>()
                RewardsViewModel(application, configurationMapper, disposables)
            }
            6 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val configurationMapper = scope.get<CountryConfigMapper>()
                val consentTracker = scope.get<ConsentAnalytics>()
                val clientRepository = scope.get<ClientRepository>()
                val userRepository = scope.get<UserRepository>()
                val tokenStore = scope.get<TokenStore>()
                val disposables = scope.get<CompositeDisposable>()
                DashboardViewModel(
                    application,
                    configurationMapper,
                    consentTracker,
                    clientRepository,
                    userRepository,
                    tokenStore,
                    disposables
                )
            }
            7 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val configurationMapper = scope.get<CountryConfigMapper>()
                val disposables = scope.get<CompositeDisposable>()
                HistoryViewModel(application, configurationMapper, disposables)
            }
            8 -> {
                val scope = receiver as Scope
                // The token is read through AppUtils using the scope's Android context and the
                // TokenStore. A null result becomes the literal "NULL_CACHED_TOKEN", so this
                // definition always returns a non-null String.
                val token = AppUtils.getAccessToken(AndroidContextHelper.context(scope), scope.get<TokenStore>())
                token ?: "NULL_CACHED_TOKEN"
            }
            9 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<CompositeDisposable>()
                val viewModel = OpenTutorialViewModel(application)
                // createPreference returns a property delegate with a default of false. Calling
                // setValue with the view model and its first delegated KProperty writes through
                // that delegate, as an assignment to the property would.
                val seenPreference = PreferenceStateUtils.createPreference(
                    application,
                    false,
                    "GALDENOR_USER_SEEN_FIRST_OPEN_TUTORIAL"
                )
                // Creating the view model marks the tutorial as seen straight away, so the stored
                // flag reads true from then on. The default false applies only until this first
                // write.
                val seen = true
                seenPreference.setValue(viewModel, OpenTutorialViewModel.delegatedProperties[0], seen)
                viewModel
            }
            10 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<CompositeDisposable>()
                val viewModel = FirstLoginViewModel(application)
                // The same pattern as the tutorial branch, with a different preference key:
                // constructing FirstLoginViewModel records that key as true.
                val seenPreference = PreferenceStateUtils.createPreference(
                    application,
                    false,
                    "GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL"
                )
                val seen = true
                seenPreference.setValue(viewModel, FirstLoginViewModel.delegatedProperties[0], seen)
                viewModel
            }
            11 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val configurationMapper = scope.get<CountryConfigMapper>()
                val consentTracker = scope.get<ConsentAnalytics>()
                val clientHolder = scope.get<ClientHolder>()
                val userRepository = scope.get<UserRepository>()
                val remoteServices = scope.get<RemoteServices>()
                val cardRepository = scope.get<CardRepository>()
                val endpointResolver = scope.get<EndpointResolver>()
                val userUpService = scope.get<UserUpService>()
                val queryCache = scope.get<QueryCache>()
                val disposables = scope.get<CompositeDisposable>()
                OnboardingViewModel(
                    application,
                    configurationMapper,
                    consentTracker,
                    clientHolder,
                    userRepository,
                    remoteServices,
                    cardRepository,
                    endpointResolver,
                    userUpService,
                    queryCache,
                    disposables
                )
            }
            12 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val clientHolder = scope.get<ClientHolder>()
                val disposables = scope.get<CompositeDisposable>()
                LoginConfirmationViewModel(application, clientHolder, disposables)
            }
            13 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val userRepository = scope.get<UserRepository>()
                val disposables = scope.get<CompositeDisposable>()
                PinCodeViewModel(application, userRepository, disposables)
            }
            14 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val clientRepository = scope.get<ClientRepository>()
                val userRepository = scope.get<UserRepository>()
                val tokenStore = scope.get<TokenStore>()
                val disposables = scope.get<CompositeDisposable>()
                SignInViewModel(application, clientRepository, userRepository, tokenStore, disposables)
            }
            15 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                val accountService = scope.get<AccountService>()
                val disposables = scope.get<CompositeDisposable>()
                val authSession = scope.get<AuthSession>()
                WalletViewModel(application, accountService, disposables, authSession)
            }
            16 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<CompositeDisposable>()
                SupportViewModel(application)
            }
            17 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<CompositeDisposable>()
                WelcomeViewModel(application)
            }
            18 -> {
                val scope = receiver as Scope
                val application = scope.get<Application>()
                scope.get<CompositeDisposable>()
                EnableCameraViewModel(application)
            }
            19 -> {
                val scope = receiver as Scope
                val sharedPreferences: SharedPreferences =
                    AndroidContextHelper.context(scope).getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                // The device id is created once and then reused. On the first run the key is
                // absent or empty, so a random UUID such as a 36-character hyphenated string is
                // generated and stored; later calls return that same stored string.
                var deviceId = sharedPreferences.getString("DEVICE_UUID", null)
                if (deviceId == null || deviceId.length == 0) {
                    deviceId = UUID.randomUUID().toString()
                    val editPreferences: SharedPreferences =
                        AndroidContextHelper.context(scope).getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    val editor = editPreferences.edit()
                    editor.putString("DEVICE_UUID", deviceId)
                    // commit writes synchronously before the id is returned, so a call made right
                    // after this one reads the saved value instead of generating a second id. Its
                    // Boolean result is not checked.
                    editor.commit()
                }
                deviceId
            }
            20 -> {
                // The branches from here on are Saver save functions. The lists they return must
                // keep their element order, because a matching restore reads the values back by
                // index.
                val scope = receiver as SaverScope
                val link = argument as LinkAnnotation.Clickable
                // A clickable link is saved as [tag, saved styles]. The styles go through
                // TextLinkStylesSaver, which can return null when there are no styles.
                arrayListOf<Any?>(link.tag, save(link.styles, TextLinkStylesSaver, scope))
            }
            21 -> {
                (argument as TextDecoration).mask
            }
            22 -> {
                val transform = argument as TextGeometricTransform
                // The transform is stored as two Floats in the order [scaleX, skewX].
                arrayListOf(transform.scaleX, transform.skewX)
            }
            23 -> {
                val scope = receiver as SaverScope
                val indent = argument as TextIndent
                // Each indent is a TextUnit, which carries both a value and a unit, so both are
                // saved through TextUnit.Saver rather than as raw numbers; the order is
                // [firstLine, restLine].
                arrayListOf<Any?>(
                    save(indent.firstLine, TextUnit.Saver, scope),
                    save(indent.restLine, TextUnit.Saver, scope)
                )
            }
            24 -> {
                (argument as FontWeight).weight
            }
            25 -> {
                val scope = receiver as SaverScope
                val link = argument as LinkAnnotation.Url
                // A URL link is saved like a clickable one, but with the url string in the first
                // slot: [url, saved styles].
                arrayListOf<Any?>(link.url, save(link.styles, TextLinkStylesSaver, scope))
            }
            26 -> {
                (argument as BaselineShift).multiplier
            }
            28 -> {
                // The range is stored as its two Ints, so TextRange(2, 5) becomes [2, 5].
                val range = argument as TextRange
                arrayListOf(range.start, range.end)
            }
            else -> {
                // Every id without its own branch above ends up here. The receiver must be a
                // SaverScope and the argument a Shadow, or the casts throw.
                val scope = receiver as SaverScope
                val shadow = argument as Shadow
                // Color and offset go through their own Savers, while blurRadius is already a
                // plain Float and is stored as is, giving [color, offset, blurRadius].
                arrayListOf<Any?>(
                    save(shadow.color, Color.Saver, scope),
                    save(shadow.offset, Offset.Saver, scope),
                    shadow.blurRadius
                )
            }
        }
    }
}

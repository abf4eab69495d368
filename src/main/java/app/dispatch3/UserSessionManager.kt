/*
 * Sets up crash-report and analytics identity from the stored user profile when the view model is
 * built, then serves the dashboard: refreshData loads the Pago profile and hands results to
 * handlers that receive this object, getPagoToken answers token requests synchronously, and
 * registerPushToken sends or clears the push token on the backend. Every subscription goes into
 * the shared disposables, so all of them end when it is cleared or disposed. loadUserData runs
 * registerPushToken once the Pago token flow finishes, whether it succeeds or fails.
 * registrationId and isRegistrationPending are shared across registerPushToken's recursive calls
 * and decide which branch each call takes.
 */
package app.dispatch3

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.pago.core.sdkApi.PagoToken
import app.balance.BlockingCaller
import app.config3.CountriesResponse
import app.loader.QueryCache
import repository.UserUpService
import app.rules.CountryConfigMapper
import app.secure.SessionDataStore
import app.util5.AppUtils
import app.util5.PreferenceStateUtils
import app.callbacks3.AppConfig2
import app.ui2.BaseViewModel
import analytics.tracking.AnalyticsEvents
import app.user.TokenSource
import app.livedata.SingleLiveEvent
import app.di.MainThreadPoster
import payment.token.GaldeNorPagoTokenResponse as PagoTokenResponse
import app.pago.auth.TokenExpirationHandler as PagoTokenProvider
import repository.UserRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Single
import app.util5.AppUtils.applyIoMainObservable
import consumers.ConsumerAdapter as FunctionConsumer

class UserSessionManager(

    val appContext: Application,
    val configMapper: CountryConfigMapper,
    private val authRepository: UserRepository,
    val tokenSource: TokenSource,
    private val consumerFactory: AppConfig2,
    val queryCache: QueryCache,
    val taskToken: BlockingCaller,
    private val dispatchConsumer: UserUpService,
    private val requestAdapter: MainThreadPoster,
    val sessionKey: SessionDataStore,
    val disposables: CompositeDisposable
) : BaseViewModel(appContext), PagoTokenProvider {
    var timestamp: Long = 0L
    /** When the dashboard was last destroyed (ms); it reloads its data when it comes back later. */
    var lastDestroyedAt: Long = 0L
    val tabEvent = SingleLiveEvent<Any?>()
    val dashboardEvent = SingleLiveEvent<Any?>()
    val profileEvent = SingleLiveEvent<Any?>()
    val messageEvent = SingleLiveEvent<Any?>()
    val purchaseResult = SingleLiveEvent<Any?>()
    val navigationEvent = SingleLiveEvent<Any?>()
    val syncEvent = SingleLiveEvent<Any?>()
    val walletAvailable = SingleLiveEvent<Any?>()
    val statusEvent = SingleLiveEvent<Any?>()
    val loginRequired = SingleLiveEvent<Any?>()
    val sessionMissing = SingleLiveEvent<Any?>()
    /**
     * Starts true and is set false only inside dispatchFcmPush, so Firebase is asked for a token
     * until one answer has arrived; after that, a missing token clears the registration instead.
     */
    var isRegistrationPending = true
    /**
     * Persisted under "FCM_DEVICE_TOKEN" with "" as the default, and registerPushToken treats ""
     * the same as null.
     */
    var registrationId: String? by PreferenceStateUtils.createPreference(appContext, "", "FCM_DEVICE_TOKEN")
    val userSeenFirstLoginTutorial: Boolean? by PreferenceStateUtils.createPreference(
        appContext,
        false,
        "GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL"
    )

    init {
        val savedObjStr = getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getString("AVAILABLE_COUNTRIES", "")
        // Malformed JSON yields null here instead of throwing out of the constructor.
        val availableCountries = try {
            Gson().fromJson<CountriesResponse>(
                savedObjStr,
                CountriesResponse::class.java
            )
        } catch (e1: Exception) {
            null
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so the init block below already sees
     * this value.
     */
    val userProfile = AppUtils.loadUserProfile(appContext)

    init {
        // With no profile, none of the identity setup or loadUserUp runs, and only the report
        // further down is recorded.
        if (userProfile != null) {
            if (userProfile.upUuid != null) {
                FirebaseCrashlytics.getInstance().setUserId(userProfile.upUuid)
            } else {
                FirebaseCrashlytics.getInstance().setUserId("anon")
            }
            // Email and phone prefix each fall back to "anon" when absent, the same as the user
            // id.
            FirebaseCrashlytics.getInstance().setCustomKey("Email", userProfile.email ?: "anon")
            FirebaseCrashlytics.getInstance().setCustomKey("Phone", userProfile.phonePrefix ?: "anon")
            if (userProfile.upUuid != null) {
                AnalyticsEvents.setUserId(userProfile.upUuid)
            } else {
                AnalyticsEvents.setUserId(null)
            }
            AnalyticsEvents.setUserProperty(
                "client_status",
                (if (userProfile.hasCoreModule()) "up_client" else "non_client")
            )
            // The result and any error are ignored, and the subscription is kept only so it can be
            // disposed.
            disposables.add(
                dispatchConsumer.loadUserUp(userProfile.upUuid)
                    .subscribe({ }, { })
            )
        }
        // Records a non-fatal report saying only whether a profile string is stored, to show why
        // loading returned null.
        if (userProfile == null) {
            // This checks only that the key exists, not that its stored value parses.
            val saved = appContext.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .contains("GALDENOR_USER_PROFILE")
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("UserProfile is null / saved: $saved"))
        }
    }

    /**
     * Creating a channel whose id already exists does not reset settings the user has changed.
     * NotificationChannel requires API 26 or later.
     */
    fun createNotificationChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            "up_romania_channel_id",
            "Notifications For Transactions, New Offers and Partners",
            4
        )
        notificationChannel.enableLights(true)
        notificationChannel.setLightColor(-256)
        notificationChannel.enableVibration(true)
        notificationChannel.setDescription("Receive notifications about latest transactions, offers and partners")
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The user's Pago partner profile (pago/v2/profiles), then DashboardStateHandler: with the
     * consent signed, the Pago token (the dashboard sets the Pago SDK up with it: profileEvent)
     * and, when [startFlow] is set (the bills link), the bills flow (messageEvent); unsigned, the
     * bills link asks for the consent (statusEvent). A failed profile request only ends loading.
     */
    fun refreshData(startFlow: Boolean) {
        // defer delays the getPagoProfiles call until subscription, so each subscribe issues a
        // fresh request. The handler built with 1 runs at subscription, before any result arrives.
        val request = Single.defer { taskToken.api.getPagoProfiles().applyIoMainObservable() }
            .doOnSubscribe(FunctionConsumer(DashboardStateHandler(this, startFlow, 1), 0))
        // Success goes to a DashboardStateHandler built with 2, and an error goes to a
        // DashboardResultHandler built with 4.
        disposables.add(
            request.subscribe(
                FunctionConsumer(DashboardStateHandler(this, startFlow, 2), 1),
                FunctionConsumer(DashboardResultHandler(this, startFlow, 4), 2)
            )
        )
    }

    /**
     * The token value is discarded, and both a success emission and an error call
     * registerPushToken with the same flag.
     */
    fun loadUserData(enabled: Boolean) {
        disposables.add(
            taskToken.observePagoTokenFlow()
                .map { enabled }
                .subscribe(
                    { registerPushToken(enabled) },
                    { registerPushToken(enabled) }
                )
        )
    }

    /**
     * Never throws. A failed fetch gives an empty token and validity 0. validity "1700000000"
     * gives 1700000000L, while "abc" or null gives 0.
     */
    override fun getPagoToken(): PagoToken {
        var pagoTokenResponse: PagoTokenResponse? = null
        try {
            pagoTokenResponse =
                taskToken.fetchBlocking()
        } catch (e1: Exception) {
            // An unavailable token falls back to empty values below.
        }
        val accessToken: String = pagoTokenResponse?.accessToken ?: ""
        val validity: Long = pagoTokenResponse?.validity?.toLongOrNull() ?: 0L
        return PagoToken(accessToken, validity)
    }

    /**
     * Trace: enabled with registrationId "" and pending true asks Firebase. A token "abc" is
     * stored and pending becomes false, then the recursive call sends "abc". A null token leads
     * the recursive call to clear the registration. With enabled false, the registration is always
     * cleared.
     */
    fun registerPushToken(enabled: Boolean) {
        if (enabled && !registrationId.isNullOrEmpty()) {
            disposables.add(
                tokenSource.updatePushToken(registrationId!!)
                    .subscribe({ }, { })
            )
            return
        }
        if (enabled && isRegistrationPending) {
            // The recursion stops because isRegistrationPending is false by the time the callback
            // calls back in.
            val dispatchFcmPush: (String?) -> Unit = { token ->
                registrationId = token
                isRegistrationPending = false
                registerPushToken(enabled)
            }
            try {
                val tokenTask = FirebaseMessaging.getInstance().token
                tokenTask.addOnSuccessListener { token -> dispatchFcmPush(token) }
                // On failure the callback is handed to requestAdapter to run after a delay, not
                // called directly.
                tokenTask.addOnFailureListener { requestAdapter.runAfterDelay(dispatchFcmPush) }
                return
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                requestAdapter.runAfterDelay(dispatchFcmPush)
                return
            }
        }
        // Without a token to send, the registration is cleared on the backend.
        disposables.add(
            tokenSource.updatePushToken(null)
                .subscribe({ }, { })
        )
    }
}

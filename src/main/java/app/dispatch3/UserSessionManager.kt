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

class UserSessionManager(

    private val application13: Application,
    private val localStorage: CountryConfigMapper,
    private val authRepository: UserRepository,
    private val coroutineDispatcher: TokenSource,
    private val consumerFactory: AppConfig2,
    private val viewModelFactoryDeprecated: QueryCache,
    private val taskToken: BlockingCaller,
    private val dispatchConsumer: UserUpService,
    private val requestAdapter: MainThreadPoster,
    private val countEntitledEventsUseCase: SessionDataStore,
    private val disposables: CompositeDisposable
) : BaseViewModel(application13), PagoTokenProvider {
    var timestamp: Long = 0L
    val loadStateFour = SingleLiveEvent<Any?>()
    val loadStateFive = SingleLiveEvent<Any?>()
    val loadStateSeven = SingleLiveEvent<Any?>()
    val loadStateNine = SingleLiveEvent<Any?>()
    val loadStateOne = SingleLiveEvent<Any?>()
    val loadStateEight = SingleLiveEvent<Any?>()
    val loadStateSix = SingleLiveEvent<Any?>()
    val loadStateTwo = SingleLiveEvent<Any?>()
    val loadStateTen = SingleLiveEvent<Any?>()
    val loadStateEleven = SingleLiveEvent<Any?>()
    val loadStateThree = SingleLiveEvent<Any?>()
    /**
     * Starts true and is cleared only by the token callback, so Firebase is asked for a token at
     * most once per successful or reported lookup.
     */
    private var fcmRegistrationPending = true
    /**
     * Stored in preferences under FCM_DEVICE_TOKEN with an empty default. A non-empty value lets
     * registerPushToken skip the Firebase lookup.
     */
    private var fcmDeviceToken: String? by PreferenceStateUtils.createPreference(application13, "", "FCM_DEVICE_TOKEN")
    val userSeenFirstLoginTutorial: Boolean? by PreferenceStateUtils.createPreference(
        application13,
        false,
        "GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL"
    )

    init {
        val savedObjStr = getApplication<Application>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getString("AVAILABLE_COUNTRIES", "")
        // Empty or malformed JSON yields null instead of failing construction.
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
     * Must stay above the next init block: Kotlin runs initializers in textual order, so moving it
     * lower would leave userProfile unset when that block reads it.
     */
    private val userProfile = AppUtils.loadUserProfile(application13)

    init {
        if (userProfile != null) {
            // Without a uuid, "anon" still gives crash reports a user id.
            if (userProfile.upUuid != null) {
                FirebaseCrashlytics.getInstance().setUserId(userProfile.upUuid)
            } else {
                FirebaseCrashlytics.getInstance().setUserId("anon")
            }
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
            // Both outcomes are ignored. The subscription is added to disposables so it is
            // disposed with the rest.
            disposables.add(
                dispatchConsumer.loadUserUp(userProfile.upUuid)
                    .subscribe({ }, { })
            )
        }
        // Records a non-fatal report with the raw stored profile, or "empty" when the key is
        // absent, to show why loading returned null.
        if (userProfile == null) {
            val userProfileStr = application13.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("GALDENOR_USER_PROFILE", "empty")
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("UserProfile is null / saved: $userProfileStr"))
        }
    }

    /**
     * Creating a channel with an existing id is allowed. The system keeps the channel's earlier
     * importance, lights and vibration settings.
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
     * Success and error both register the push token, so registration does not depend on the Pago
     * token arriving.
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
     * Never throws. A failed fetch gives an empty token and validity 0. expiresAt "1700000000"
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
        val validity: Long = pagoTokenResponse?.expiresAt?.toLongOrNull() ?: 0L
        return PagoToken(accessToken, validity)
    }

    /**
     * With enabled false, both branches are skipped and the backend registration is cleared.
     */
    fun registerPushToken(enabled: Boolean) {
        if (enabled && !fcmDeviceToken.isNullOrEmpty()) {
            disposables.add(
                coroutineDispatcher.updatePushToken(fcmDeviceToken!!)
                    .subscribe({ }, { })
            )
            return
        }
        if (enabled && fcmRegistrationPending) {
            // Stores the token, clears the pending flag and re-enters. On re-entry a non-empty
            // token is sent, otherwise control falls through to clearing, so the recursion stops
            // after one step.
            val dispatchFcmPush: (String?) -> Unit = { token ->
                fcmDeviceToken = token
                fcmRegistrationPending = false
                registerPushToken(enabled)
            }
            try {
                val tokenTask = FirebaseMessaging.getInstance().token
                tokenTask.addOnSuccessListener { token -> dispatchFcmPush(token) }
                // The failure handler receives the same callback, so it can finish the flow the
                // same way a success does.
                tokenTask.addOnFailureListener { requestAdapter.handler.postDelayed({ dispatchFcmPush(null) }, 500L) }
                return
            } catch (exception: Exception) {
                // A synchronous exception is recorded and then routed to the same failure path as
                // an asynchronous one.
                FirebaseCrashlytics.getInstance().recordException(exception)
                requestAdapter.handler.postDelayed({ dispatchFcmPush(null) }, 500L)
                return
            }
        }
        // Without a token to send, the registration is cleared on the backend.
        disposables.add(
            coroutineDispatcher.updatePushToken(null)
                .subscribe({ }, { })
        )
    }
}

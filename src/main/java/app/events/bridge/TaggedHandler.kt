package app.events.bridge

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import appevents.AccessTokenAppId
import appevents.AppEvent
import appevents.AppEventsCore
import appevents.AppEventsLogger
import appevents.ParameterSet
import autolog.AutoLogRunnable
import autolog.AutoLogTracker
import callbacks.ReferrerHelper
import capture.MediaStoreException
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.i9_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.gson.internal.ObjectConstructor
import crash.guard.CrashGuard
import engines.EngineFactory
import gpstracking.GpsTracker
import handling.Handler
import ui.misc.SharedHelper
import app.ui.homeinfo.HomeInfoTextFragment
import app.binding.includes.IncludedLayouts
import app.lazy.FlowCollectorLambda
import observing.Observer
import pacatracking.PacaTracker
import app.util6.IapParameterRouter
import periodic.PeriodicTask
import purchases.AutoLogSettings
import recording.Recorder
import referrer.ConnectionWrapper
import referrer.ReferrerCallback
import referrerclient.ReferrerClient
import review.ReviewPromptBindingBase
import runnables.FcmTokenRunnable
import sdk.AppDomain
import sdk.AppInfo
import sdk.MarkerType
import sdkconfig.AppConfig
import sdkconfig.AppLogger
import app.pago.advertising.AppSettingsManager
import sdkconfig.Feature
import sdkconfig.FeatureChecker
import supplying.Supplier
import visiting.Node
import visiting.VisitResult
import visiting.Visitor
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.crypto.Mac

/**
 * Holds a kind code that decides only two things: which stored value resolve returns and whether
 * toString gives a fixed name. The other instance members never read kind, and the companion
 * helpers are static and independent of any instance.
 */
open class TaggedHandler(val kind: Int) :
    ObjectConstructor<Any>,
    EngineFactory,
    Handler,
    ReviewPromptBindingBase,
    Observer,
    Recorder,
    Visitor,
    Supplier {

    /**
     * True when the runtime object is a SpecializedHandler or any subclass of it, since
     * TaggedHandler is open and is checks the whole type chain.
     */
    fun isSpecialized(): Boolean {
        return this is SpecializedHandler
    }

    /**
     * Takes any value, null included, and does nothing with it.
     */
    override fun accept(entrypoint: Any?) {
    }

    /**
     * Hands dx and a zero second coordinate to target.lineTo; no other argument reaches target.
     */
    fun applyOffset(dx: Float, dy: Float, scale: Float, target: EdgePath) {
        target.lineTo(dx, 0.0f)
    }

    /**
     * Synchronized on this instance, so two threads sharing one handler read the settings one at a
     * time.
     */
    @Synchronized
    fun getCurrentConfig(): AppConfig {
        val default = AppSettingsManager.getAppSettings(AppInfo.applicationId())
        // No settings are stored for the current application id, so the default config is returned
        // rather than null.
        if (default == null) {
            return AppConfig.defaultConfig()
        }
        return default.config
    }

    /**
     * Only code 7 is special: mapCode(7) gives 6, while mapCode(8), mapCode(0) or any negative
     * code gives 3.
     */
    fun mapCode(code: Int): Int {
        return when (code) {
            7 -> 6
            else -> 3
        }
    }

    /**
     * Follows the standard JCA lookup: with no provider the first installed provider that supports
     * the algorithm is used. The returned Mac is not initialised yet, so the caller must init it
     * with a key before use. An unsupported algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun mac(algorithm: String, provider: Provider?): Any {
        if (provider == null) {
            return Mac.getInstance(algorithm)
        } else {
            return Mac.getInstance(algorithm, provider)
        }
    }

    /**
     * Double dispatch: node.dispatch calls back into this visitor. The cast throws
     * ClassCastException if dispatch returns a non-null value that is not a VisitResult.
     */
    override fun visit(node: Node): Any? {
        return node.dispatch(this) as VisitResult?
    }

    /**
     * Level.OFF drops the entry. Every other level is mapped through toAndroidLogPriority and
     * logged under the EventBus tag.
     */
    override fun log(level: Level, message: String, throwable: Throwable) {
        if (level == Level.OFF) {
            return
        }
        // The stack trace is appended after the builder made from the message and a newline, so
        // message and trace go out in a single Log.println call.
        val stack = SharedHelper.builderOf(message, "\n").append(Log.getStackTraceString(throwable)).toString()
        Log.println(toAndroidLogPriority(level), "EventBus", stack)
    }

    /**
     * Same level handling as the throwable overload, but the message is logged as is.
     */
    override fun log(level: Level, message: String) {
        if (level == Level.OFF) {
            return
        }
        Log.println(toAndroidLogPriority(level), "EventBus", message)
    }

    /**
     * The bundle is not forwarded anywhere. The only effect is a debug line, and only when the
     * Crashlytics tag is loggable at DEBUG.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Gives a new empty mutable list on every call, so separate Gson deserializations never share
     * one list instance.
     */
    override fun construct(): Any {
        return mutableListOf<Any?>()
    }

    // Touches the flag holder selected by [kind], then reads its value.
    override fun resolve(): Any? {
        // Kinds 11 to 20 each have their own branch, and every other kind, 26 included, falls to
        // the last one. Kinds 13 and 15 touch the same holder but read different fields.
        when (kind) {
            11 -> {
                f9_2.b.get()
                return h9_2.a.a() as Boolean
            }
            12 -> {
                n8_2.b.get()
                return p8_2.a.a() as Boolean
            }
            13 -> {
                e7_2.b.get()
                return g7_2.a.a() as Boolean
            }
            14 -> {
                y6_2.b.get()
                // This is the only branch that returns a Long. Every cast here throws
                // ClassCastException if the stored value has another type.
                return a7_2.N.a() as Long
            }
            15 -> {
                e7_2.b.get()
                return g7_2.c.a() as Boolean
            }
            16 -> {
                z8_2.b.get()
                // Nullable String results, like this one and kind 18, may legitimately be null.
                return b9_2.f.a() as String?
            }
            17 -> {
                b8_2.b.get()
                return d8_2.a.a() as Boolean
            }
            18 -> {
                y6_2.b.get()
                return a7_2.e0.a() as String?
            }
            19 -> {
                f9_2.b.get()
                return h9_2.b.a() as Boolean
            }
            20 -> {
                g9_2.b.get()
                return i9_2.a.a() as Boolean
            }
            else -> {
                c8_2.b.get()
                return e8_2.a.a() as Boolean
            }
        }
    }

    /**
     * Kind 26 always prints the fixed name. Any other kind falls back to the default
     * class-name-and-hash text.
     */
    override fun toString(): String {
        return when(kind) {
            26 -> {
                "EmptyConsumer"
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        fun processAppEvent(event: AppEvent, appId: AccessTokenAppId) {
            val eventName = event.name
            val isImplicitlyLogged = event.isImplicitlyLogged

            // If CrashGuard already marks the class as protected, the stage is skipped. A throw is
            // passed to guardCrash instead of reaching the caller.
            if (!CrashGuard.isProtected(AppEventsLogger::class.java)) {
                try {
                    AppEventsLogger.executor.execute(FcmTokenRunnable(appId, 5, event))
                } catch (e: Throwable) {
                    CrashGuard.guardCrash(e, AppEventsLogger::class.java)
                }
            }

            // Both the feature flag and the tracker itself must be enabled. Otherwise no mode-0
            // runnable is queued.
            if (FeatureChecker.isEnabled(Feature.OnDevicePostInstallEventProcessing) && AutoLogTracker.isEnabled()) {
                val applicationId = appId.applicationId
                if (!CrashGuard.isProtected(AutoLogTracker::class.java)) {
                    try {
                        // Checked again against the AutoLogTracker object as well as its class, so
                        // either mark skips the stage.
                        if (!CrashGuard.isProtected(AutoLogTracker)) {
                            var contains = false
                            var lookupFailed = false
                            // Explicit events always qualify. Implicit ones qualify only when
                            // their name is in trackedEvents. For example, an explicit event
                            // leaves contains false, but the condition below is still true.
                            if (isImplicitlyLogged) {
                                try {
                                    contains = AutoLogTracker.trackedEvents.contains(eventName)
                                } catch (th2: Throwable) {
                                    CrashGuard.guardCrash(th2, AutoLogTracker)
                                    // A failed lookup drops the event rather than treating it as
                                    // tracked.
                                    lookupFailed = true
                                }
                            }
                            if (!lookupFailed && (!isImplicitlyLogged || contains)) {
                                AppInfo.executor().execute(
                                    AutoLogRunnable(
                                        applicationId,
                                        event,
                                        0
                                    )
                                )
                            }
                        }
                    } catch (th3: Throwable) {
                        CrashGuard.guardCrash(th3, AutoLogTracker::class.java)
                    }
                }
            }

            // Unlike the mode-0 stage, this one applies no tracked-name filter, so every event
            // gets a mode-1 runnable when the feature is on.
            if (FeatureChecker.isEnabled(Feature.GPSARATriggers)) {
                val applicationId2 = appId.applicationId
                if (!CrashGuard.isProtected(GpsTracker)) {
                    try {
                        AppInfo.executor().execute(
                            AutoLogRunnable(
                                applicationId2,
                                event,
                                1
                            )
                        )
                    } catch (th4: Throwable) {
                        CrashGuard.guardCrash(th4, GpsTracker)
                    }
                }
            }
            if (FeatureChecker.isEnabled(Feature.GPSPACAProcessing)) {
                CrashGuard.isProtected(PacaTracker)
            }
            // The activation check only looks at explicitly logged events.
            if (!isImplicitlyLogged) {
                var activated = false
                if (!CrashGuard.isProtected(AppEventsCore::class.java)) {
                    try {
                        // If this read throws, activated stays false and the event goes through
                        // the not-activated path.
                        activated = AppEventsCore.activated
                    } catch (th6: Throwable) {
                        CrashGuard.guardCrash(th6, AppEventsCore::class.java)
                    }
                }
                if (!activated) {
                    // The first activate-app event sets the flag, so later explicit events skip
                    // the warning. Any other name seen before activation logs the warning again
                    // each time.
                    if ("fb_mobile_activate_app" == eventName) {
                        if (!CrashGuard.isProtected(AppEventsCore::class.java)) {
                            try {
                                AppEventsCore.activated = true
                            } catch (th2: Throwable) {
                                CrashGuard.guardCrash(th2, AppEventsCore::class.java)
                            }
                        }
                    } else {
                        AppLogger.log(
                            AppDomain.APP_EVENTS,
                            "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)" + "from the long-lived activity's onResume() method" + "before logging other app events."
                        )
                    }
                }
            }
        }

        /**
         * Gives 0 when AppEventsCore is marked protected and 1 otherwise. The read happens under
         * AppEventsCore.lock(), the same monitor taken in schedulePeriodicTask.
         */
        @JvmStatic
        fun currentStateFlag(): Int {
            synchronized(AppEventsCore.lock()) {
                return if (CrashGuard.isProtected(AppEventsCore::class.java)) 0 else 1
            }
        }

        /**
         * Adds two flag keys with values "1" or "0". For example, implicit purchase logging on and
         * auto-logging off passes "1" for the first key and "0" for the second.
         */
        @JvmStatic
        fun addLoggingFlags(
            loggingOverride: Bundle?,
            parameters: ParameterSet?
        ): FlowCollectorLambda {
            val loggingOverride1 = if (AutoLogSettings.isImplicitPurchaseLoggingEnabled()) "1" else "0"
            var flowCollectorLambda =
                IapParameterRouter
                    .addParameter(
                        "is_implicit_purchase_logging_enabled",
                        loggingOverride1,
                        loggingOverride,
                        parameters
                    )

            // The second call takes the bundle and parameter set returned by the first call, not
            // the original arguments, so the returned pair carries both flags.
            val loggingOverride4 = flowCollectorLambda.first as Bundle?
            val parameters1 = flowCollectorLambda.second as ParameterSet?
            val loggingOverride5 = if (MarkerType.isAutoLogAppEventsEnabled()) "1" else "0"
            flowCollectorLambda =
                IapParameterRouter.addParameter(
                    "is_autolog_app_events_enabled",
                    loggingOverride5,
                    loggingOverride4,
                    parameters1
                )
            return FlowCollectorLambda(flowCollectorLambda.first as Bundle?, flowCollectorLambda.second as ParameterSet?)
        }

        // The pending flag is cleared again whether or not the copy succeeds.
        @JvmStatic
        @Throws(MediaStoreException::class)
        fun insertImage(
            file: File,
            target: IncludedLayouts
        ): Uri {
            val contentResolver = target.resolver as ContentResolver
            // The copy constructor gives a separate ContentValues, so adding is_pending here
            // leaves target.values unchanged.
            val contentValues = ContentValues(target.values as ContentValues)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("is_pending", 1)
            }
            var uri: Uri? = null
            try {
                try {
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (uri == null) {
                        throw MediaStoreException(
                            "Failed to insert a MediaStore URI.",
                            null
                        )
                    }
                    copyFileToUri(file, uri, contentResolver)
                    return uri
                } catch (e: IOException) {
                    // If insert itself threw, uri is still null and the message shows "null".
                    throw MediaStoreException("Failed to write to MediaStore URI: $uri", e)
                } catch (e2: SecurityException) {
                    throw MediaStoreException("Failed to write to MediaStore URI: $uri", e2)
                }
            } finally {
                // Runs only when an entry was created. Before Q no pending flag was ever set, so
                // there is nothing to clear.
                if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues2 = ContentValues()
                    contentValues2.put("is_pending", 0)
                    contentResolver.update(uri, contentValues2, null, null)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyFileToUri(
            file: File,
            uri: Uri,
            contentResolver: ContentResolver
        ) {
            val stream: OutputStream = contentResolver.openOutputStream(uri)
                ?: throw FileNotFoundException("$uri cannot be resolved.")
            try {
                FileInputStream(file).use { input ->
                    val bArr = ByteArray(1024)
                    while (true) {
                        val read = input.read(bArr)
                        // read returns -1 at end of file. Stopping on any value of 0 or less also
                        // ends the loop on a zero-length read.
                        if (read <= 0) {
                            break
                        }
                        stream.write(bArr, 0, read)
                    }
                }
            } catch (th3: Throwable) {
                // On failure the output stream is still closed. A second error from close is
                // attached as suppressed, so the original exception is the one rethrown.
                try {
                    stream.close()
                } catch (th4: Throwable) {
                    th3.addSuppressed(th4)
                }
                throw th3
            }
            stream.close()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(str: String): ConnectionWrapper {
            val connection = URL(str).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionWrapper(connection)
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val int = level.intValue()
            if (int < 800) {
                if (int < 500) {
                    return Log.VERBOSE
                } else {
                    return Log.DEBUG
                }
            } else if (int < 900) {
                return Log.INFO
            } else if (int < 1000) {
                return Log.WARN
            } else {
                return Log.ERROR
            }
        }

        @JvmStatic
        fun newInfoFragment(info: String?): HomeInfoTextFragment {
            val f = HomeInfoTextFragment()
            val args = Bundle()
            args.putString("argInfoText", info)
            f.arguments = args
            return f
        }

        @JvmStatic
        fun newInfoFragmentWithTitle(
            title: String?,
            info: String?
        ): HomeInfoTextFragment {
            val f = HomeInfoTextFragment()
            val args = Bundle()
            args.putString("argInfoTitle", title)
            args.putString("argInfoText", info)
            f.arguments = args
            return f
        }

        @JvmStatic
        fun getInstallReferrer(): String? {
            val completionHandler = ReferrerHelper(27)
            // A connection is attempted only while is_referrer_updated is false or absent.
            if (!AppInfo.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).getBoolean("is_referrer_updated", false)
            ) {
                val context = AppInfo.applicationContext()
                val installReferrerClient = ReferrerClient(context)
                val referrerCallback = ReferrerCallback(
                    installReferrerClient,
                    completionHandler
                )
                try {
                    installReferrerClient.connect(referrerCallback)
                } catch (e: Exception) {
                    // The referrer lookup is best effort.
                }
            }
            return AppInfo.applicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", 0
            ).getString("install_referrer", null)
        }

        @JvmStatic
        fun schedulePeriodicTask() {
            synchronized(AppEventsCore.lock()) {
                if (AppEventsCore.currentExecutor() != null) {
                    return
                }
                val scheduledExecutor = ScheduledThreadPoolExecutor(1)
                if (!CrashGuard.isProtected(AppEventsCore::class.java)) {
                    try {
                        AppEventsCore.backgroundExecutor = scheduledExecutor
                    } catch (th: Throwable) {
                        CrashGuard.guardCrash(th, AppEventsCore::class.java)
                    }
                }
            }
            val periodicTask = PeriodicTask(8)
            // checkNotNull throws IllegalStateException when no executor is available at this
            // point.
            val executor = checkNotNull(AppEventsCore.currentExecutor())
            executor.scheduleAtFixedRate(
                periodicTask, 0L,
                86400L, TimeUnit.SECONDS
            )
        }
    }
}

/*
 * Sets up the process at launch and then guards resumed screens with a PIN prompt. onCreate loads
 * the stored countries config and starts Koin. It also installs the context initializer, the Rx
 * error handler and the saved night mode, and registers the app as its own activity-lifecycle
 * listener. On each resume of an eligible FragmentActivity, the saved authentication flag and
 * timestamp, remoteConfig and authRequired together decide whether to show a locked
 * AuthorizationDialogFragment. The pause and stop callbacks share resumedActivity to tell a switch
 * between screens from the app leaving the foreground.
 */
package com.jalvedex.ro.solde

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.ConditionVariable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.multidex.MultiDexApplication
import appcontext.ContextInitGuard
import appcontext.ContextInitializer
import app.authorization.AuthorizationDialogFragment
import app.benefit.ui2.DiModuleInitializer
import com.jalvedex.ro.solde.galdenor.ui.cookies.activity.GaldeNorConsentCookiesActivity
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.jalvedex.ro.solde.galdenor.ui.tutorial.firstopen.GaldeNorTutorialFirstOpenActivity
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.config3.CountriesResponse
import app.di.AnalyticsTracker
import app.di.SessionLifecycleObserver
import androidx.appcompat.app.AppCompatDelegate
import app.fingerprint.CallbackAdapter
import app.inbox.ResultConsumer
import helpers.HashHelper as BundleArgs
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.concurrent.atomic.AtomicBoolean
import registry.InitializerRegistry
import session.SessionState
import app.tutorial.firstlogin.DependencyFactory
import util.HashHelper

class App : MultiDexApplication(), LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    companion object {

        @JvmField
        var appInstance: App? = null
        @JvmField
        val initStarted = AtomicBoolean(false)
        @JvmField
        val initLock = ConditionVariable(true)

        /**
         * Drops the running Koin container, so objects built for the earlier country choice go
         * with it (the country screen calls this before initKoin).
         */
        @JvmStatic
        fun releaseKoin(app: Application) {
            stopKoin()
        }

        /** Starts Koin again with the app's definitions, as onCreate does. */
        @JvmStatic
        fun initKoin(app: Application) {
            // startKoin throws while a global Koin application is still running, so releaseKoin
            // has to come first; the definitions come from the same CallbackAdapter call that
            // onCreate uses.
            startKoin { CallbackAdapter(app, 10).invoke(this) }
        }
    }

    /**
     * Countries config parsed in onCreate; it is null when nothing was stored or the JSON failed
     * to parse, and every resume check then treats the PIN as enabled with a 30 second timeout.
     */
    var remoteConfig: CountriesResponse? = null
    /**
     * Forces the PIN check on the next eligible resume even after a successful authentication;
     * that resume clears it whether or not a dialog appears.
     */
    var authRequired: Boolean = false
    var startupDone: Boolean = false
    /**
     * Last dialog shown, kept so a new one is not stacked while it is still attached.
     */
    var pinDialog: AuthorizationDialogFragment? = null
    /**
     * The FragmentActivity between its resume and its pause, otherwise null; onActivityStopped
     * reads it.
     */
    var resumedActivity: FragmentActivity? = null

    override fun onCreate() {
        super.onCreate()
        appInstance = this

        val preferences = getSharedPreferences( "APP_PREFERENCES", MODE_PRIVATE )
        val countriesString = preferences.getString( "AVAILABLE_COUNTRIES", "" )
        // Gson returns null for an empty string, which is the default when the key is absent;
        // malformed JSON throws and is mapped to null as well.
        remoteConfig = try {
            Gson().fromJson(countriesString, CountriesResponse::class.java)
        } catch (e: Exception) {
            null
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(SessionLifecycleObserver(this))
        registerActivityLifecycleCallbacks(this)

        startKoin { CallbackAdapter(this@App, 10).invoke(this) }

        // Registers the context initializer once; fails if another one was already set
        if (!ContextInitGuard.started.getAndSet(true)) {
            val contextInitializer = ContextInitializer(this)
            // If the registry already reports itself initialized, startup fails here instead of
            // installing a second initializer.
            if (InitializerRegistry.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val reference = InitializerRegistry.initializer
            // compareAndSet installs contextInitializer only while the slot is null; if the slot
            // holds any value, the loop throws rather than overwrite it.
            while (!reference.compareAndSet(null, contextInitializer)) {
                if (reference.get() != null) {
                    throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                }
            }
        }

        AnalyticsTracker.initializeActivityProvider.attach(this)

        // An Rx error no subscriber handled is taken by DiModuleInitializer(5), which drops it, so
        // it does not crash the app.
        RxJavaPlugins.setErrorHandler(ResultConsumer(DiModuleInitializer(5), 21))

        HashHelper.initialize()

        val preferencesDarkMode = getSharedPreferences( "APP_PREFERENCES", MODE_PRIVATE );
        // Example: with no saved value the default "3" maps to -1 (follow system), while a stored
        // "1" maps to 2, night mode.
        val preferencesDarkModeValue =
            preferencesDarkMode.getString( "SELECTED_DARK_MODE", "3" ) ?: "3";
        // 2 = night, 1 = day, -1 = follow system
        val mode = when (preferencesDarkModeValue) {
            "1" -> 2
            "2" -> 1
            "3" -> -1
            else -> -1
        }
        // setDefaultNightMode also applies to activities already created, so it is called only
        // when the mode actually differs.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Splash, consent, onboarding, first-open tutorial, maintenance, Google sign-in and web
        // screens never trigger the prompt, though they still become resumedActivity below.
        if (activity is FragmentActivity &&
            activity !is GaldeNorSplashActivity &&
            activity !is GaldeNorConsentCookiesActivity &&
            activity !is GaldeNorOnboardingActivity &&
            activity !is GaldeNorTutorialFirstOpenActivity &&
            activity !is GaldeNorMaintenanceActivity &&
            activity !is SignInHubActivity && // Google Sign-In activity
            activity !is GaldeNorWebActivity
        ) {
            val preferencesWrite =
                getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
            val wasAuthenticated =
                preferencesWrite.getBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", false)


            if (authRequired || !wasAuthenticated) {
                // Cleared before the timeout test, so one resume consumes the request even if no
                // dialog follows.
                authRequired = false
                val preferencesWrite2 =
                    getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
                val authenticatedTimestamp =
                    preferencesWrite2.getLong("LAST_SESSION_AUTHENTICATION_TIMESTAMP", 0)
                // Example: a timeout of 300 seconds gives 300000 ms; with no config, the 30 second
                // default gives 30000 ms.
                val appOpenXMinutesMilliseconds: Long =
                    ((remoteConfig?.getSessionTimeoutSeconds() ?: 30L) * 1000).toLong()
                // Prompt when the PIN is on, or no config is known, and either the last
                // authentication did not succeed or the timeout has passed. Example: a timestamp
                // of 0, meaning none was stored, makes the elapsed time exceed any timeout.
                if ((remoteConfig == null || remoteConfig?.isPinOnAppOpenEnabled() == true) && (!wasAuthenticated || System.currentTimeMillis() - authenticatedTimestamp > appOpenXMinutesMilliseconds)) {

                    val fragmentActivity = activity as FragmentActivity
                    if( pinDialog?.isAdded != true ) {
                        val dialogTitle: String = getString( R.string.galdenor_authorization_pin_for_app_open_title );
                        val dialogSubtitle: String =
                            getString( R.string.galdenor_authorization_pin_for_app_open_subtitle );
                        val biometricsPromptTitle: String =
                            getString( R.string.title_fingerprint_login_prompt );
                        val successCallback = DiModuleInitializer(4)
                        val cancelCallback = DependencyFactory(
                            fragmentActivity, 20
                        )
                        val dialog = AuthorizationDialogFragment()
                        dialog.successCallback = { pin, _ -> successCallback.invoke(pin.toString()) }
                        dialog.cancelCallback = { cancelCallback.invoke() }
                        // Title and subtitle go in through BundleArgs.bundleOf; the biometrics
                        // title and the locked flag are added afterwards.
                        val arguments = BundleArgs.bundleOf(
                            "argDialogTitle", dialogTitle, "argDialogSubtitle", dialogSubtitle
                        )
                        arguments.putString("argBiometricsPromptTitle", biometricsPromptTitle)
                        arguments.putBoolean("argDialogLocked", true)
                        dialog.arguments = arguments
                        pinDialog = dialog
                        dialog.show( fragmentActivity.supportFragmentManager, "" )
                    }
                }


            }
        }
        if (activity is FragmentActivity) {
            resumedActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // When another activity takes over, its resume runs after this pause and sets the field
        // again before this activity's stop.
        resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        // A null value at stop means no activity resumed after the pause, so the app has left the
        // foreground; a switch between screens leaves the new activity here and the flag
        // untouched.
        if (resumedActivity == null) {
            SessionState.inForeground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/*
 * Hosts the signed-in dashboard: a bottom navigation bar swaps one navigation-host fragment per
 * tab, keeps each tab's saved fragment state, and records a most-recent-first hop history that
 * drives Back. Deep-link and widget callbacks either select a tab or post sticky EventBus events,
 * and push-notification extras become the notification dialog through ResourceHolder. onCreate
 * binds LiveData streams from the session, inbox, card and insurances view models to numbered
 * callbacks, then starts the tutorial, update check, sync and refresh. The lifecycle methods share
 * state: onCreate arms or suppresses the permission prompts, onResume revalidates session, config
 * and wallet and fires each prompt once, onStart and onStop pair the EventBus and broadcast
 * registrations, and the chain made by checkForAppUpdate is used by completeUpdate,
 * onActivityResult and onDestroy.
 */
package com.jalvedex.ro.solde.galdenor.ui.main

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.livedata.SingleLiveEvent
import app.util2.AndroidUtils.addBackPressedCallback
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import c60.ActivityResultHub
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.base.BadgeMenuView
import com.jalvedex.ro.solde.snowfall.SnowfallView
import com.jalvedex.ro.solde.snowfall.keepFalling
import com.jalvedex.ro.solde.galdenor.ui.main.play.GaldeNorPlayMainActivity
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.jalvedex.ro.solde.galdenor.ui.tutorial.firstlogin.GaldeNorTutorialFirstLoginActivity
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.upromania.galdenor.R
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import inappupdate.InAppUpdateManager as NodeChain
import account.state.InsurancesViewModel
import account.state.PageCounterCoroutine as InsurancesTask
import kotlinx.coroutines.CoroutineScope
import com.google.android.play.core.install.InstallStateUpdatedListener
import receivers.AccountDeletedReceiver
import app.ui.binding.ProgressIndicatorBinding
import app.home.widget.WidgetAction
import app.notification.ResourceHolder
import app.benefit.ui2.DiModuleInitializer
import app.dispatch3.ConsumerAdapter
import app.inbox.ResultConsumer
import barcode.DelegatingHandler
import io.reactivex.rxjava3.core.Single
import app.listeners.ObjectWrapper
import tutorialsteps.TutorialStep
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import app.events2.FinancialsTabDeepLinkEvent
import app.events2.PririnoNavigationDeepLinkEvent
import app.events2.NullEvent
import events.SessionEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.base.BaseActivity
import logging.AppLogger
import app.inapp.InAppMessageDialogFragment
import app.inapp.OnboardingCallback
import app.profile.ui.ResultBottomSheet
import app.checkout.ObserverAdapter
import auth.apple.AppleSignInConfiguration
import org.greenrobot.eventbus.ThreadMode
import app.inbox.InboxViewModel
import com.google.android.material.navigation.NavigationBarView
import app.dispatch3.CallbackFactory
import app.dispatch3.DashboardActions
import app.dispatch3.DashboardCallback
import app.dispatch3.DashboardProvider
import app.dispatch3.DashboardResultHandler
import app.dispatch3.DashboardRunnable
import app.dispatch3.PermissionResultListener
import app.dispatch3.UserSessionManager
import analytics.tracking.AnalyticsEvents
import app.rules.SessionRegistry
import app.biometric.BiometricLoginViewModel
import app.ui2.ContentView
import countrylanguage.LanguageConfigRequest
import app.imaging.ObservableMapper
import maintenancevm.MaintenanceViewModel
import app.util5.AppUtils
import app.util5.LazyFactories
import app.wallet.state.AuthType
import app.wallet.state.NfcState
import app.wallet.state.StartupStep
import app.wallet.google.GoogleWalletHelper
import app.wallet.google.GoogleWalletViewModel
import app.events2.ReloadEvent
import app.notification.NotificationDialogData
import app.util5.AppUtils.applyIoMainObservable
import com.google.android.material.snackbar.Snackbar
import navigation.NavigationFragments
import app.pago.auth.TokenExpirationHandler
import app.ui2.AlertDialogFragment

/**
 * UserSessionManager is the view model type handed to BaseActivity, so every use of viewModel
 * below is that session manager; the class also answers the LinkHandlerActivity open callbacks and
 * the OnboardingCallback.
 */
class GaldeNorDashboardMainActivity : BaseActivity<UserSessionManager>(
    UserSessionManager::class), LinkHandlerActivity, OnboardingCallback {
    /**
     * Set true once onResume has handled the notification prompt, so it fires at most once until
     * onResume clears it again after a pending first login completes.
     */
    var notificationPromptShown = false
    /**
     * True when the first-login tutorial was unseen at onCreate; onResume clears it, and re-arms
     * the notification prompt, once the profile reports the tutorial as seen.
     */
    var loginFlowPending = false
    /**
     * Once set, the location prompt is not tried again by this activity instance; onCreate sets it
     * early when the tutorial is unseen.
     */
    var locationPromptShown = false
    /**
     * Created on the first resume with the snowfall flag on, then reused while it is still
     * attached to the layout.
     */
    var snowfallView: SnowfallView? = null
    /**
     * Id of the tab whose host is shown; 0 means none yet, and selectTab saves no state for it.
     */
    var currentTabId = 0
    /**
     * Fragment.SavedState per tab id, written in selectTab and onSaveInstanceState; while null,
     * states are neither saved nor restored.
     */
    var containerStates: SparseArray<Parcelable>? = null
    /**
     * Set by checkForAppUpdate; completeUpdate and onDestroy use it, and both do nothing with it
     * when no check has run.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Only checkForAppUpdate sets it; onActivityResult tests it before retrying an update check.
     */
    var nodeChain: NodeChain? = null
    var progressIndicatorBinding: ProgressIndicatorBinding? = null
    /**
     * Dismissed in onStop, allowing state loss because the activity state may already be saved by
     * then.
     */
    var dialogController: InAppMessageDialogFragment? = null
    var webOverlayHost: ResultBottomSheet? = null
    var progressSnackbar: Snackbar? = null
    var updateSnackbar: Snackbar? = null
    var updateSnackbarCallback: Any? = null
    /** The device wallet's activity and client, set once the wallet is set up. */
    val googleWalletHelper = GoogleWalletHelper()

    override val layoutId: Int = R.layout.galdenor_activity_dashboard

    // DashboardProvider resolves kind 0 = InsurancesViewModel, 3 = InboxViewModel,
    // 4 = BiometricLoginViewModel and any other kind = GoogleWalletViewModel.
    val inboxViewModelLazy = LazyFactories.create(DashboardProvider(this, 3))
    val fingerprintPermissionViewModelLazy = LazyFactories.create(DashboardProvider(this, 4))
    /**
     * Kind 6 falls into the provider's other-kinds branch, so this yields the
     * GoogleWalletViewModel that cardViewModel casts to.
     */
    val cardViewModelLazy = LazyFactories.create(DashboardProvider(this, 6))
    /**
     * Kind 0 yields the InsurancesViewModel, which is what every use of this lazy casts it to.
     */
    val walletViewModelLazy = LazyFactories.create(DashboardProvider(this, 0))

    // History of bottom-nav tab hops. The back button pops from here before
    // falling through to the default activity behavior.
    var navRootHistory = ArrayList<Int?>()

    /**
     * Registered with the local broadcast manager in onStart and unregistered in onStop, so it
     * only hears the account-deleted action while the activity is started.
     */
    val accountDeletedReceiver = AccountDeletedReceiver(this, 10)
    /**
     * Activity result launchers must be registered before the activity is started, hence as field
     * initializers; the granted flag goes to PermissionResultListener kind 0.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultListener<Boolean>(
                this,
                0))
    /**
     * Asks for fine and coarse location in one dialog; the result map (permission to granted) goes
     * to PermissionResultListener kind 1.
     */
    val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultListener<Map<String, Boolean>>(
                this,
                1))

    /**
     * Sticky, so a SessionEvent posted while the activity was stopped is still delivered on the
     * onStart registration; removing it first keeps the next registered subscriber from getting it
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SessionEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        navigateToOnboarding()
    }

    /**
     * Recomputes the account badge from the stored profile whenever a ReloadEvent is posted while
     * started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReloadEvent) {
        updateNotificationBadge()
    }

    /**
     * Needs a stored profile; without one nothing is sent. The profile's upUuid and the change
     * token go to tokenSource, and the subscription is kept in the session manager's disposables,
     * tied to that view model rather than to this activity.
     */
    override fun confirmProfile(changeToken: String) {
        val sessionManager: UserSessionManager =
            viewModel
        val profile = AppUtils.loadUserProfile(sessionManager.appContext)
        if (profile != null) {
            val disposables = sessionManager.disposables
            val tokenSource = sessionManager.tokenSource
            val userUpUuid: String = profile.upUuid
            val exchangeCall = tokenSource.confirmProfileChanges(userUpUuid, changeToken, null)
            // DashboardResultHandler kinds 1, 2 and 3 receive the subscription, the success value
            // and the error respectively.
            disposables.add(
                exchangeCall.applyIoMainObservable()
                    .doOnSubscribe { DashboardResultHandler(sessionManager, 1)(it) }
                    .subscribe(
                        { DashboardResultHandler(sessionManager, 2)(it) },
                        { DashboardResultHandler(sessionManager, 3)(it) }))
        }
    }

    /**
     * partner is not used; the sticky event carries only tid, so a screen that registers after
     * this post still receives it.
     */
    override fun openOffer(partner: String?, tid: String) {
        EventBus.getDefault().postSticky(
            PririnoNavigationDeepLinkEvent(tid))
    }

    /**
     * Selecting the item goes through the listener set in onCreate, so selectTab swaps in the
     * account host and records the hop.
     */
    override fun openAccount() {
        navView().setSelectedItemId(R.id.navigation_account_container)
    }

    override fun openPlay() {
        startActivity(Intent(this, GaldeNorPlayMainActivity::class.java))
    }

    override fun openWebLink(url: String, external: Boolean) {
        // External links open in a new task with the system viewer; in-app ones open in
        // GaldeNorWebActivity with no title.
        if (external) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        val intent = Intent(this, GaldeNorWebActivity::class.java)
        intent.putExtra("argWebUrl", url)
        // The title extra is written as an explicit null String, so the key is present but holds
        // no value.
        intent.putExtra("argWebTitle", null as String?)
        startActivity(intent)
    }

    override fun cancelProfileDeletion() {
        // Posted sticky with no payload; whichever screen subscribes to NullEvent receives it even
        // if it registers later.
        EventBus.getDefault().postSticky(NullEvent())
    }

    override fun openPartnerWebView(status: String?, response: String) {
        // status is not used; only response travels in the event.
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(response))
    }

    override fun openFinancials() {
        navView().setSelectedItemId(R.id.navigation_financials_container)
    }

    override fun openPartnerPage(status: String) {
        EventBus.getDefault().postSticky(
            PririnoNavigationDeepLinkEvent(status))
    }

    override fun openPayment(status: String, response: String) {
        // The tab switch is requested before the sticky event is posted, and stickiness lets the
        // financials screen receive it once it registers.
        openFinancialsTab()
        EventBus.getDefault().postSticky(
            FinancialsTabDeepLinkEvent(response))
    }

    override fun openSavingsCalculator(status: String) {
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(status))
    }

    override fun openAuth(token: String) {
    }

    override fun openInbox() {
        // Inbox links land on the financials tab; no message is opened here.
        openFinancialsTab()
    }

    /**
     * Shows the tab's navigation host, keeping the host left behind's state in containerStates,
     * and records the hop at the head of navRootHistory for the back button.
     */
    fun selectTab(itemId: Int): Boolean {
        val fm = supportFragmentManager
        val current = fm.findFragmentById(R.id.navigationHostFragmentContainer)
        // Reselecting the shown tab changes nothing and returns true so the bar keeps the item
        // selected.
        if (current != null && currentTabId == itemId) {
            return true
        }
        // A real previous tab (not 0) with a live host is required before its state is saved under
        // its id.
        if (current != null && currentTabId != 0) {
            containerStates?.put(currentTabId, fm.saveFragmentInstanceState(current))
        }
        val host = NavigationFragments.find(itemId)
        (containerStates?.get(itemId) as? Fragment.SavedState)?.let { host.setInitialSavedState(it) }
        // The host is tagged with the tab id as a string.
        fm.beginTransaction()
            .replace(R.id.navigationHostFragmentContainer, host, itemId.toString())
            .commit()
        // Removing then inserting at 0 keeps each id at most once, most recent first: from [home],
        // hopping to financials then account gives [account, financials, home]; going back to
        // financials gives [financials, account, home].
        navRootHistory.remove(itemId)
        navRootHistory.add(0, itemId)
        currentTabId = itemId
        // Returning true lets the bar show the item as selected.
        return true
    }

    /**
     * A push notification's title, body and link (forwarded by the splash) become the dashboard's
     * notification dialog once its observers are attached.
     */
    fun handleNotificationIntent(launchIntent: Intent?) {
        // A null intent or one without extras leaves the dialog data untouched.
        val extras = launchIntent?.extras ?: return
        val title = extras.getString("title")
        val body = extras.getString("body")
        // Both title and body must be non-empty; the link is optional and may be null.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            // The pending data is set before publish so the observers see it when notified.
            ResourceHolder.pendingDialogData = NotificationDialogData(title, body, extras.getString("link"))
            ResourceHolder.publish()
        }
    }

    /**
     * The notification prompt's outcome: the channel is made and the notifications switch follows
     * the permission.
     */
    fun handlePermissionResult() {
        // The profile's notifications switch is loaded with the current permission answer; below
        // Android 13 that answer is always true.
        viewModel.createNotificationChannel(this)
        viewModel.loadUserData(hasNotificationPermission())
    }

    fun openFinancialsTab() {
        navView().setSelectedItemId(R.id.navigation_financials_container)
    }

    override fun onSetup() {
        // The base set-up runs before session recording is considered.
        super.onSetup()
        val app = App.appInstance
        // App.appInstance may be null, in which case recording is not started.
        if (app != null) {
            val profile = AppUtils.loadUserProfile(app)
            // All three must hold: a stored profile, uxcamEnabled exactly true (null counts as
            // off) and analytics already initialized; automatic screen tagging and crash handling
            // are turned off in the config.
            if (profile != null && profile.uxcamEnabled == true && AnalyticsEvents.initialized) {
                UXCam.startWithConfiguration(
                    UXConfig.Builder("YOUR_UXCAM_APP_KEY")
                        .enableAutomaticScreenNameTagging(false)
                        .enableCrashHandling(false)
                        .build())
            }
        }
    }

    override fun openBenefits(
        status: String?,
        response: String?,
        incentiveUuid: String,
        targetBusiness: Boolean,
    ) {
        // status, response and targetBusiness are not used; only incentiveUuid is carried.
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(incentiveUuid))
    }

    fun checkForAppUpdate() {
        // Runs only when the remote config exists and its in-app update flag is exactly true.
        if (SessionRegistry.config?.inAppUpdateEnabled != true) {
            return
        }
        val crashReporter = FirebaseCrashlytics.getInstance()
        // Writes a Crashlytics breadcrumb: the step name nested under "In-App Update", logged as
        // the bundle's text form.
        val bundle = Bundle()
        val stepBundle = Bundle()
        stepBundle.putString("step", "activity-checkForAppUpdate")
        bundle.putBundle("In-App Update", stepBundle)
        crashReporter.log(bundle.toString())
        val appContext = applicationContext
        // The application context is preferred, with the activity as fallback, for the Play update
        // manager.
        val manager = AppUpdateManagerFactory.create(appContext ?: this)
        appUpdateManager = manager
        // The chain gets DashboardCallback kinds 18 to 20 and DashboardProvider kinds 1 and 2 as
        // its hooks.
        val chain = NodeChain(
            this,
            manager,
            DashboardCallback(this, 18),
            DashboardCallback(this, 19),
            DashboardCallback(this, 20),
            DashboardProvider(this, 1),
            DashboardProvider(this, 2))
        // A check made again replaces the earlier chain; its listener goes with it.
        nodeChain?.let { it.manager.unregisterListener(it.installListener) }
        nodeChain = chain
        // Registering the chain's listener lets install-state changes reach it; onDestroy
        // unregisters it.
        val listener = chain.installListener as InstallStateUpdatedListener
        manager.registerListener(listener)
        val infoTask = manager.appUpdateInfo
        // TaskExecutors.MAIN_THREAD makes handleUpdateInfo run on the UI thread.
        infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info -> chain.handleUpdateInfo(info) }
        // A failed update-info query is recorded in Crashlytics as a non-fatal exception.
        manager.appUpdateInfo.addOnFailureListener { e -> FirebaseCrashlytics.getInstance().recordException(e) }
    }

    /** The in-app update bar sits above the bottom navigation. */
    fun anchorView(): View = navView()

    /** The restart bar's action: Play installs the downloaded flexible update (the app restarts). */
    fun completeUpdate() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val bundle = Bundle()
        val stepBundle = Bundle()
        stepBundle.putString("step", "activity-completeUpdate")
        bundle.putBundle("In-App Update", stepBundle)
        crashlytics.log(bundle.toString())
        // The chain prepares before Play is asked to install.
        nodeChain?.prepareForUpdate()
        val updateManager = appUpdateManager
        // With no update manager, the click only logs and dismisses the bar.
        if (updateManager != null) {
            // Asks Play to install a downloaded flexible update (the app restarts).
            updateManager.completeUpdate()
        }
    }

    fun cardViewModel(): GoogleWalletViewModel {
        // The first call creates the view model through DashboardProvider kind 6; later calls
        // return the same one.
        return cardViewModelLazy.value as GoogleWalletViewModel
    }

    fun navView(): NavigationBarView {
        // Looked up on every call; the cast requires the navView layout view to be a
        // NavigationBarView.
        return findViewById<View>(R.id.navView) as NavigationBarView
    }

    override fun openBills(link: String) {
        // link is not used. A stored non-empty access token forces a data refresh (true);
        // otherwise loginRequired is set, which DashboardCallback 17 observes.
        val sessionManager = viewModel
        val sessionToken: String? = AppUtils.getAccessToken(sessionManager.appContext, sessionManager.sessionKey)
        if (!sessionToken.isNullOrEmpty()) {
            sessionManager.refreshData(true)
            return
        }
        sessionManager.loginRequired.value = true
    }

    fun inboxViewModel(): InboxViewModel {
        return inboxViewModelLazy.value as InboxViewModel
    }

    fun hasNotificationPermission(): Boolean {
        // Below Android 13 posting notifications needs no runtime grant, so e.g. API 31 returns
        // true without asking the system.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(
            "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
    }

    override fun openWidgetSubitems(status: String?, target: String) {
        // status is not used; only target travels in the event.
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(target))
    }

    fun navigateToOnboarding() {
        // Session data is cleared before onboarding starts; finish() removes this dashboard even
        // when no onboarding instance is below it in the task.
        AppUtils.clearSessionData(this)
        // Navigate back to onboarding and clear the activity stack
        val intent = Intent(this, GaldeNorOnboardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, result: Int, intent: Intent?) {
        // The hub is a shared singleton created on demand, the same way as in onCreate, and sees
        // every result before the wallet cases below.
        if (ActivityResultHub.instance == null) {
            ActivityResultHub.instance = ActivityResultHub()
        }
        val resultHub = ActivityResultHub.instance!!
        resultHub.handleResult(this, requestCode, intent)

        val failureMessage: Int = R.string.wallet_feedback_negative
        when (requestCode) {
            // Set-default-card result
            5001 -> {
                val result_ = cardViewModel()
                AppLogger.log("handleSetDefaultResult isSuccessful:" + (result == Activity.RESULT_OK))
                // A cancel leaves the feedback untouched; any other non-OK result shows the
                // negative message.
                if (result != Activity.RESULT_CANCELED) {
                    val isSuccessful = result == Activity.RESULT_OK
                    result_.feedbackBundle.setValue(
                        result_.feedback(if (isSuccessful) R.string.set_active_card_feedback_positive else failureMessage,
                            isSuccessful))
                }
            }
            // Card digitization result
            5002 -> {
                val result_ = cardViewModel()
                val isSuccessful = result == Activity.RESULT_OK
                AppLogger.log("handleDigitizationResult isSuccessful:$isSuccessful")
                if (result != Activity.RESULT_CANCELED) {
                    // Only RESULT_OK logs the AuthType.RESULT event with "true" and shows the
                    // positive card feedback.
                    if (result == Activity.RESULT_OK) {
                        result_.logEvent(
                            AuthType.RESULT,
                            "true")
                        result_.feedbackBundle.setValue(
                            result_.feedback(
                                R.string.google_wallet_card_feedback_positive,
                                true))
                    } else {
                        result_.feedbackBundle.setValue(
                            result_.feedback(
                                R.string.wallet_feedback_negative, false))
                    }
                }
            }
        }
        // Needs nodeChain, which only checkForAppUpdate sets; request code 1 (the immediate update)
        // with any result other than RESULT_OK runs the wallet task with argument 1 (checks again
        // while its count lasts).
        if (nodeChain != null && requestCode == 1 && result != Activity.RESULT_OK) {
            val walletViewModel = walletViewModelLazy.value as InsurancesViewModel
            walletViewModel.viewModelScope.launch(block = InsurancesTask(walletViewModel, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        // super runs last, after the hub, wallet and update handling.
        super.onActivityResult(requestCode, result, intent)
    }

    /**
     * Also reached from the dispatcher callback added in onCreate, so toolbar arrows and the
     * system Back share this order: tab content, tab stacks, tab history, default.
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager

        // Let a nested tab stack (or its open content) consume the back press first.
        if (fm.findFragmentById(R.id.navigationHostFragmentContainer) != null) {
            // The first added fragment whose child top is a ContentView that consumes the press,
            // or whose child back stack is not empty, ends the press; the bottom bar is then slid
            // back into view.
            for (fragment in supportFragmentManager.fragments as List<Fragment?>) {
                if (fragment != null && fragment.isAdded) {
                    val childFm =
                        fragment.childFragmentManager
                    val childTop =
                        childFm.findFragmentById(R.id.fragmentContainer)
                    val activeContent: ContentView? =
                        if (childTop is ContentView) childTop else null
                    if (activeContent != null && activeContent.consumeBackPress()) {
                        resetBottomBarBehavior()
                        return
                    }
                    if (childFm.backStackEntryCount > 0) {
                        fragment.childFragmentManager.popBackStack()
                        resetBottomBarBehavior()
                        return
                    }
                }
            }
        }

        // Pop the tab history; Home with an empty history falls through to the default behavior.
        if (supportFragmentManager.backStackEntryCount == 0 && navRootHistory.size > 0) {
            val top: Int? = navRootHistory.removeAt(0)
            // Continues unless the popped tab was home and the history is now empty. From
            // [account, home], Back pops account and selects home, and selectTab re-records it as
            // [home]; the next Back pops home with nothing left and falls through.
            if (top == null || top != R.id.navigation_home_container || navRootHistory.size > 0) {
                if (navRootHistory.size > 0) {
                    navView().setSelectedItemId(navRootHistory[0]!!)
                } else {
                    // Reached when a non-home tab was the only entry, e.g. [financials] leads back
                    // to home.
                    navView().setSelectedItemId(R.id.navigation_home_container)
                }
                resetBottomBarBehavior()
                return
            }
        }
        // When reached from the onCreate callback, that callback is disabled at this point, so the
        // press goes to the dispatcher's other callbacks or its default.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screens' toolbar arrows go through the dispatcher: it hands them to the tab stacks'
        // Back above, as the phone's Back; what that leaves goes on to the dispatcher's default.
        onBackPressedDispatcher.addBackPressedCallback(this) { isEnabled = false; onBackPressed(); isEnabled = true }

        // Every observer here is bound to this activity, so it is called only while started and
        // removed on destroy; each numbered handler is wrapped the same way with argument 15.
        inboxViewModel().currentPage
            .observe(this, ObserverAdapter(DashboardCallback(this, 8), 15))
        ResourceHolder.singleLiveInboxData
            .observe(this, ObserverAdapter(DashboardCallback(this, 9), 15))
        inboxViewModel().offerResult
            .observe(this, ObserverAdapter(DiModuleInitializer(16), 15))
        inboxViewModel().closeEvent
            .observe(this, ObserverAdapter(CallbackFactory(17), 15))
        inboxViewModel().confirmEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 10), 15))
        inboxViewModel().confirmTransactionEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 11), 15))
        inboxViewModel().errorText
            .observe(this, ObserverAdapter(DashboardCallback(this, 12), 15))
        inboxViewModel().messageEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 13), 15))
        cardViewModel().statusEvent
            .observe(this, ObserverAdapter(CallbackFactory(20), 15))
        cardViewModel().statusRefreshEvent
            .observe(this, ObserverAdapter(CallbackFactory(20), 15))
        cardViewModel().screenEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 24), 15))
        cardViewModel().tokenState
            .observe(this, ObserverAdapter(CallbackFactory(22), 15))
        cardViewModel().listEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 25), 15))
        cardViewModel().detailsEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 26), 15))
        cardViewModel().walletRepository.activationEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 27), 15))
        cardViewModel().walletRepository.deactivationEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 28), 15))
        cardViewModel().refreshEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 29), 15))
        cardViewModel().actionEvent
            .observe(this, ObserverAdapter(DashboardActions(this, 0), 15))
        cardViewModel().resultEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 21), 15))
        cardViewModel().stateEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 22), 15))
        cardViewModel().feedbackBundle
            .observe(this, ObserverAdapter(DashboardCallback(this, 23), 15))
        cardViewModel().errorEvent
            .observe(this, ObserverAdapter(CallbackFactory(21), 15))
        viewModel.navigationEvent
            .observe(this, ObserverAdapter(CallbackFactory(18), 15))
        viewModel.profileEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 14), 15))
        viewModel.syncEvent
            .observe(this, ObserverAdapter(CallbackFactory(19), 15))
        viewModel.messageEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 15), 15))
        viewModel.statusEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 16), 15))
        viewModel.loginRequired
            .observe(this, ObserverAdapter(DashboardCallback(this, 17), 15))
        ResourceHolder.bus
            .observe(this, ObserverAdapter(DashboardActions(this, 2), 15))
        ResourceHolder.dismissEvent
            .observe(this, ObserverAdapter(DashboardActions(this, 3), 15))
        viewModel.purchaseResult
            .observe(this, ObserverAdapter(DashboardCallback(this, 0), 15))
        ResourceHolder.singleLiveAppWidgetData
            .observe(this, ObserverAdapter(DashboardCallback(this, 1), 15))
        (walletViewModelLazy.value as InsurancesViewModel).state
            .observe(this, ObserverAdapter(DashboardCallback(this, 2), 15))
        (walletViewModelLazy.value as InsurancesViewModel).details
            .observe(this, ObserverAdapter(DashboardCallback(this, 3), 15))
        viewModel.dashboardEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 4), 15))
        viewModel.walletAvailable
            .observe(this, ObserverAdapter(DashboardCallback(this, 5), 15))
        viewModel.sessionMissing
            .observe(this, ObserverAdapter(DashboardCallback(this, 6), 15))
        viewModel.tabEvent
            .observe(this, ObserverAdapter(DashboardCallback(this, 7), 15))
        // The shared result hub is created if absent and initialised on every create.
        if (ActivityResultHub.instance == null) {
            ActivityResultHub.instance = ActivityResultHub()
        }

        val resultHub =
            ActivityResultHub.instance!!
        resultHub.init()

        if (ObjectWrapper.instance == null) {
            ObjectWrapper.instance = ObjectWrapper()
        }
        // The shared wrapper gets a fresh AppleSignInConfiguration each create, replacing any
        // earlier one.
        val wrapper = ObjectWrapper.instance!!
        wrapper.configuration = AppleSignInConfiguration()

        // Setup bottom nav
        val bottomNav = navView()
        // The listener is set before any selection, so the first selection below already goes
        // through selectTab.
        bottomNav.setOnItemSelectedListener { item -> selectTab(item.itemId) }
        // On a fresh start home is current before it is selected; selectTab finds no host yet,
        // adds the home host and records [home].
        if (savedInstanceState == null) {
            containerStates = SparseArray()
            currentTabId = R.id.navigation_home_container
            bottomNav.setSelectedItemId(R.id.navigation_home_container)
        } else {
            // On recreation the states, tab and history come from the keys onSaveInstanceState
            // wrote; the history key is a literal that must match there.
            containerStates = savedInstanceState.getSparseParcelableArray(KEY_CONTAINER_STATES)
            currentTabId = savedInstanceState.getInt(KEY_CURRENT_TAB)
            val history = savedInstanceState.getIntegerArrayList("nav_root_history")
            if (history != null) {
                navRootHistory = history
            }
        }

        // Deep links take the same two steps here and in onNewIntent: DeepLinkRouter first, then
        // the notification's extras on the lifecycle scope.
        DeepLinkRouter.route(this, intent.data, false)
        val launchIntent = intent
        // The intent is captured in a local before the launch, and the extras are read inside the
        // coroutine.
        lifecycleScope.launch { handleNotificationIntent(launchIntent) }

        // Before the first-login tutorial is seen (it asks for these itself) all three prompts are
        // marked as done so onResume asks for nothing. Only the notification prompt is re-armed
        // once login completes, so the location prompt stays off for this instance.
        if (viewModel.userSeenFirstLoginTutorial != true) {
            notificationPromptShown = true
            loginFlowPending = true
            locationPromptShown = true
        }
        // The notification channel is created on every create, whatever the permission state.
        viewModel.createNotificationChannel(this)
        // A null tint list turns off icon tinting so the bar's icons keep their own colors.
        navView().setItemIconTintList(null)

        // Collect the first-login tutorial steps that still need the user's attention
        if (viewModel.userSeenFirstLoginTutorial != true) {
            // This block runs while the first-login tutorial is unseen; a null also counts as
            // unseen.
            val locationGranted =
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            val sdkInt = Build.VERSION.SDK_INT
            // True below Android 13 or when the notification permission is held.
            val notificationsGranted =
                !(sdkInt >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
            // Getting the lazy's value creates the biometric view model (kind 4) for this check.
            val biometricViewModel = fingerprintPermissionViewModelLazy.value as BiometricLoginViewModel
            val application = biometricViewModel.getApplication<Application>()
            val fingerprintManager = FingerprintManagerCompat.from(application)
            // Offered only with detected hardware, at least one enrolled fingerprint, the
            // permission matching the API level (USE_BIOMETRIC from Android 9, USE_FINGERPRINT
            // before) and biometric login not yet on for this user.
            val offerBiometrics = fingerprintManager != null && fingerprintManager.isHardwareDetected
                && FingerprintManagerCompat.from(application)?.hasEnrolledFingerprints() == true
                && (if (sdkInt >= Build.VERSION_CODES.P)
                    ContextCompat.checkSelfPermission(application, "android.permission.USE_BIOMETRIC") == PackageManager.PERMISSION_GRANTED
                else
                    ContextCompat.checkSelfPermission(application, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED)
                && !biometricViewModel.isBiometricEnabled(viewModel.userProfile?.upUuid)
            // Steps keep this order: location, biometrics, notification permission, notification
            // settings. Android 13 with no location, no notification grant, notifications off in
            // the profile and no enrolled fingerprint gives [LOCATION, NOTIFICATIONS_PERMISSION,
            // NOTIFICATIONS_SETTINGS].
            val steps = ArrayList<TutorialStep>()
            if (!locationGranted) {
                steps.add(TutorialStep.LOCATION)
            }
            if (offerBiometrics) {
                steps.add(TutorialStep.BIOMETRICS)
            }
            if (!notificationsGranted) {
                steps.add(TutorialStep.NOTIFICATIONS_PERMISSION)
            }
            // Only an explicit false adds the step; a missing profile or null flag adds nothing.
            if (viewModel.userProfile?.notificationEnabled == false) {
                steps.add(TutorialStep.NOTIFICATIONS_SETTINGS)
            }
            // The tutorial starts only with at least one step; the list goes as a Serializable
            // ArrayList under argTutorialSteps.
            if (steps.isNotEmpty()) {
                val tutorialIntent = Intent(this, GaldeNorTutorialFirstLoginActivity::class.java)
                tutorialIntent.putExtra("argTutorialSteps", steps)
                startActivity(tutorialIntent)
            }
        }

        // The first start of this view model checks for an app update (InsurancesTask 0: DashboardCallback 2).
        val walletViewModel = walletViewModelLazy.value as InsurancesViewModel
        walletViewModel.viewModelScope.launch(block = InsurancesTask(walletViewModel, null, 0) as suspend CoroutineScope.() -> Unit)
        SessionRegistry.features()
        // The card view model begins its start-up sequence on every create.
        cardViewModel().startStep(StartupStep.STARTUP_SETUP)

        // Skip the sync when the activity is recreated within 30 seconds of being destroyed
        if (System.currentTimeMillis() - viewModel.lastDestroyedAt >= 30000L) {
            // Reached when at least 30000 ms passed since the last stamped onDestroy. Destroyed at
            // t and recreated at t + 12 s gives 12000 < 30000, so the sync is skipped; at t + 45 s
            // it runs if the user's ads are enabled.
            val sessionManager = viewModel
            // The sync runs only when adsEnabled is exactly true; its disposable is kept by the
            // session manager.
            if (sessionManager.userProfile?.adsEnabled == true) {
                val disposables = sessionManager.disposables
                val queryCache = sessionManager.queryCache
                // Subscription, success and error each go to their own wrapped handler.
                val single = Single.create(DelegatingHandler(queryCache, 7))
                    .doOnSubscribe(ResultConsumer(DiModuleInitializer(23), 25))
                disposables.add(
                    single.subscribe(
                        ConsumerAdapter(DiModuleInitializer(28), 5),
                        ConsumerAdapter(CallbackFactory(0), 8)))
            }
        }

        // false here, unlike openBills, which passes true.
        viewModel.refreshData(false)
        // Set only after every observer above is attached and the refresh has started, then
        // published.
        ResourceHolder.pendingRefresh = true
        ResourceHolder.publish()
        // The dashboard's set-up step: session recording starts here when the profile opts in.
        onSetup()
    }

    override fun onDestroy() {
        // Stamp the destroy time; onCreate skips the sync on a quick recreate.
        viewModel.lastDestroyedAt = System.currentTimeMillis()
        // Unregisters from the same manager the listener was registered with; skipped when no
        // update check ran.
        nodeChain?.let { chain -> appUpdateManager?.unregisterListener(chain.installListener as InstallStateUpdatedListener) }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // Same two steps as onCreate for intents delivered to the running instance; null data is
        // routed as-is and a null intent makes handleNotificationIntent return at once.
        super.onNewIntent(intent)
        DeepLinkRouter.route(this, intent?.data, false)
        lifecycleScope.launch { handleNotificationIntent(intent) }
    }

    override fun onResume() {
        super.onResume()
        val sessionManager = viewModel
        val profile = sessionManager.userProfile
        // A live session needs a profile and a non-empty stored access token; otherwise
        // sessionMissing is set for DashboardCallback 6.
        if (profile != null && !AppUtils.getAccessToken(sessionManager.appContext, sessionManager.sessionKey).isNullOrEmpty()) {
            val manager = viewModel
            val countryCode: String? = SessionRegistry.countryItemConfig?.countryCode
            val languageCode: String? = SessionRegistry.currentKey
            // The app config of the selected country and language is asked again (its answer,
            // DashboardResultHandler 6, tells whether maintenance is on); it needs both and is
            // skipped once the user left the maintenance screen. Otherwise the config kept says,
            // and maintenance is always off once left.
            if (!MaintenanceViewModel.bypassMaintenance && countryCode != null && languageCode != null) {
                val disposables = manager.disposables
                // Built from the selected language, the view model's config mapper and the country
                // code.
                val request = LanguageConfigRequest(languageCode, manager.configMapper, countryCode)
                val single = ObservableMapper(request, 1)
                disposables.add(
                    single.subscribe(
                        ConsumerAdapter(DashboardResultHandler(manager, 6), 9),
                        ConsumerAdapter(CallbackFactory(1), 2)))
            } else {
                val maintenance = SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig
                // walletAvailable is true only when the kept maintenance config is on and the user
                // has not left the maintenance screen.
                manager.walletAvailable.value = maintenance?.enabled == true && !MaintenanceViewModel.bypassMaintenance
            }
            val repository = cardViewModel().walletRepository
            // A wallet state left pending is resumed on every resume that finds one.
            val pendingState = repository.pendingState.value
            if (pendingState != null) {
                repository.resume(pendingState)
            }
            val walletVm = cardViewModel()
            // false or null both set refreshEvent, which DashboardCallback 29 observes.
            if (walletVm.walletReady.value != true) {
                walletVm.refreshEvent.value = true
            }
        } else {
            sessionManager.sessionMissing.value = true
        }

        // Show snowfall if feature flag is enabled
        if (SessionRegistry.config?.snowfallEnabled == true) {
            val dashboardRootLayout = findViewById<View>(R.id.flDashboardOverallContainer) as FrameLayout
            val currentView: View? = snowfallView
            // A snowfall view with a parent is still in the layout, so only its flakes are
            // restarted.
            if (currentView != null && currentView.parent != null) {
                // Already attached, just resume falling
                val view = snowfallView
                if (view != null) {
                    val flakes = view.flakes
                    if (flakes != null) {
                        for (flake in flakes) {
                            flake.keepFalling = true
                        }
                    }
                }
            } else {
                // Inflated against the container for its layout params without attaching, then
                // added at full size with the container made visible.
                snowfallView =
                    LayoutInflater.from(this)
                        .inflate(R.layout.view_snowfall, dashboardRootLayout, false) as SnowfallView
                dashboardRootLayout.visibility = View.VISIBLE
                dashboardRootLayout.addView(snowfallView,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            }
            if (snowfallView != null) {
                // Posts DashboardRunnable 0 on the main looper 60 000 ms later, on every resume
                // with the flag on, whether the view was reused or new.
                Handler(Looper.getMainLooper())
                    .postDelayed(DashboardRunnable(this, 0), 60L * 1000)
            }
        }

        // Re-allow the notification prompt once a login that was pending has completed
        if (loginFlowPending && viewModel.userSeenFirstLoginTutorial == true) {
            loginFlowPending = false
            notificationPromptShown = false
        }
        // True when either location permission is held: coarse only gives "granted", neither gives
        // "not_granted".
        val initialLocationGranted =
            !(ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)
        AnalyticsEvents.setUserProperty(
            "location_status",
            if (initialLocationGranted) "granted" else "not_granted")
        if (!locationPromptShown) {
            // Marked first, so a prompt skipped by the checks below still counts as done for this
            // instance.
            locationPromptShown = true
            // Despite its name, true when either fine or coarse location is held.
            val coarseGranted =
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
            // The prompt needs a seen tutorial, no location grant and an activity that is not
            // finishing.
            if (viewModel.userSeenFirstLoginTutorial == true && !coarseGranted && !isFinishing) {
                locationPermissionLauncher.launch(arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"))
            }
        }
        if (!notificationPromptShown) {
            notificationPromptShown = true
            // The runtime prompt applies only from Android 13, after the tutorial, while not
            // finishing; a permission already held goes straight to handlePermissionResult.
            if (viewModel.userSeenFirstLoginTutorial == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isFinishing) {
                if (hasNotificationPermission()) {
                    lifecycleScope.launch { handlePermissionResult() }
                } else {
                    notificationPermissionLauncher
                        .launch("android.permission.POST_NOTIFICATIONS")
                }
            } else {
                // Sync notification enabled flag when the runtime prompt is skipped
                viewModel.createNotificationChannel(this)
                viewModel.loadUserData(
                    hasNotificationPermission())
            }
        }
        // Runs on every resume, whether or not the session check passed.
        updateNotificationBadge()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match onCreate's restore; a null map is written as null.
        outState.putSparseParcelableArray(
            KEY_CONTAINER_STATES,
            containerStates)
        outState.putInt(KEY_CURRENT_TAB, currentTabId)
        outState.putIntegerArrayList("nav_root_history", navRootHistory)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart lets sticky events posted while stopped arrive now; onStop
        // unregisters, keeping the two in pairs.
        EventBus.getDefault().register(this)

        // Subscribe to account deleted intent
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(accountDeletedReceiver,
                IntentFilter("com.jalvedex.ro.solde.AccountDeleted"))
    }

    override fun onStop() {
        super.onStop()
        // Dialogs are dismissed allowing state loss because the state may already be saved.
        dialogController?.dismissAllowingStateLoss()
        webOverlayHost?.dismissAllowingStateLoss()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(accountDeletedReceiver)
    }

    fun openWidgetLink(webInfo: WidgetAction) {
        // Fall back to the external url when the link can't be handled in the app
        val url: String? = webInfo.url
        // In-app routing is tried first; an empty url or a false from routeUrl falls back to the
        // external url.
        if (url.isNullOrEmpty() || !DeepLinkRouter.routeUrl(
                this,
                webInfo.url)) {
            val externalUrl: String? = webInfo.externalUrl
            if (!externalUrl.isNullOrEmpty()) {
                // A failure to start the viewer, e.g. no app for the url, is swallowed and nothing
                // opens.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webInfo.externalUrl))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun updateNotificationBadge() {
        val app = application
        // Show the unread count only when the feature is enabled and there is something unread
        val showBadge = SessionRegistry.features()?.inboxBadge == true
            && (AppUtils.loadUserProfile(app)?.notificationUpdateCount ?: 0) > 0
        if (!showBadge) {
            updateBadgeCount(0)
            return
        }
        var unreadCount = 0
        // The count is read again through the activity context; a null profile or count leaves 0,
        // which clears the badge.
        val profile = AppUtils.loadUserProfile(this)
        if (profile != null) {
            val count = profile.notificationUpdateCount
            if (count != null) {
                unreadCount = count
            }
        }
        updateBadgeCount(unreadCount)
    }

    fun resetBottomBarBehavior() {
        val bottomNav = navView()
        // Only in portrait, and only for a BottomNavigationView inside a CoordinatorLayout with a
        // hide-on-scroll behavior, is the bar slid back up so a bar hidden by scrolling reappears.
        if (!resources.getBoolean(R.bool.galdenor_is_landscape) && bottomNav is BottomNavigationView) {
            val layoutParams = bottomNav.layoutParams
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                val behavior = layoutParams.behavior
                if (behavior is HideBottomViewOnScrollBehavior<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (behavior as HideBottomViewOnScrollBehavior<View>).slideUp(bottomNav)
                }
            }
        }
    }

    fun updateBadgeCount(unreadCount: Int) {
        val accountNavContainer =
            navView()
                .findViewById<ViewGroup>(R.id.navigation_account_container)!!

        val badgeMenuView =
            findBadgeMenuView(
                accountNavContainer,
                "badge_menu_view_account_notification_updates")

        // Create badge menu view if it doesn't exist
        val resolvedBadgeMenuView = badgeMenuView ?: run {
            val newBadgeMenuView = BadgeMenuView(this)
            newBadgeMenuView.tag = "badge_menu_view_account_notification_updates"

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
            // Centered horizontally in the item and pushed right by the normal margin.
            params.gravity = Gravity.CENTER_HORIZONTAL

            params.marginStart = newBadgeMenuView.resources.getDimensionPixelSize(R.dimen.margin_normal)
            newBadgeMenuView.layoutParams = params

            accountNavContainer.addView(newBadgeMenuView)
            newBadgeMenuView
        }

        // A count of 0 or less clears the badge text
        if (unreadCount <= 0) {
            resolvedBadgeMenuView.setText(null)
            return
        }
        resolvedBadgeMenuView.setText(
            unreadCount.toString())
    }

    override fun openCategories(
        status: String?,
        response: String?,
        target: String,
    ) {
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(target))
    }

    override fun openInboxMessage(inboxMsgId: String) {
        // A non-numeric id becomes 0: "42" loads 42, "abc" loads 0.
        inboxViewModel().loadDetails(inboxMsgId.toIntOrNull() ?: 0)
    }

    override fun openVouchers(errorSource: String) {
        // The account tab is selected, and shown, before the event is posted: the tab left behind
        // no longer takes it.
        navView().setSelectedItemId(R.id.navigation_account_container)
        // Runs the replace committed by selectTab now, so the account host exists before the
        // sticky post.
        supportFragmentManager.executePendingTransactions()
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(errorSource))
    }

    override fun openSpecialOffers(
        status: String?,
        response: String?,
        incentiveUuid: String,
    ) {
        EventBus.getDefault().postSticky(PririnoNavigationDeepLinkEvent(incentiveUuid))
    }

    companion object {
        val initialTabId: Int = 0
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        private val KEY_CURRENT_TAB: String = "saved_state_current_tab_key"
        private val KEY_CONTAINER_STATES: String = "saved_state_container_key"
        /**
         * Scans direct children only and returns the first BadgeMenuView whose tag equals tag; a
         * null tag matches a badge without a tag.
         */
        fun findBadgeMenuView(group: ViewGroup, tag: String?): BadgeMenuView? {
            for (i in 0 until group.getChildCount()) {
                var v: View? = group.getChildAt(i)
                if (v is BadgeMenuView) {
                    val vTAg: Any? = v.tag
                    if (vTAg == tag) {
                        return v
                    }
                }
            }
            return null
        }
    }
}

/*
 * Hosts the login flow in a LoginNavigationHost fragment and feeds six view model LiveData streams
 * to OnboardingStateHandler instances. It serves as the LinkHandlerActivity for deep links from
 * both the launching and later intents. Activity results go to the shared HeaderViewHolder
 * singleton. On each resume, pendingEvent is set from the session's maintenance flag, and an
 * account-deleted local broadcast receiver is active only between onStart and onStop.
 */
package com.jalvedex.ro.solde.galdenor.ui.onboarding

import c60.ActivityResultHub as HeaderViewHolder
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import auth.apple.AppleSignInConfiguration
import ui.base.BaseActivity
import consumers.ConsumerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.rxjava3.core.Single
import com.upromania.galdenor.R
import app.rules.SessionRegistry
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import login.TokenLoginRequest
import maintenancevm.MaintenanceViewModel
import navigation.LoginNavigationHost
import app.checkout.ObserverAdapter
import app.galdenor.onboarding.OnboardingStateHandler
import app.galdenor.onboarding.OnboardingViewModel
import app.galdenor.onboarding.ProfileResultHandler
import receivers.AccountDeletedReceiver
import app.listeners.ObjectWrapper

class GaldeNorOnboardingActivity :
    BaseActivity<OnboardingViewModel>
    (OnboardingViewModel::class), LinkHandlerActivity {

    override val layoutId: Int = R.layout.galdenor_activity_onboarding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The singleton is created on first use here or in onCreate, whichever runs first. The
        // result is handled before super passes it on.
        if (HeaderViewHolder.instance == null) {
            HeaderViewHolder.instance = HeaderViewHolder()
        }
        val holder = HeaderViewHolder.instance!!
        holder.handleResult(this, requestCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If there are fragments on the stack handle the back button action otherwise leave the activity.
     */
    override fun onBackPressed() {
        val fragmentContainer =
            supportFragmentManager.findFragmentById(R.id.onboardingNavigationHostFragmentContainer)
        if (fragmentContainer != null) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                // The loop checks every top-level fragment, not only the container. The first
                // visible one with child back stack entries loses one entry per press; only when
                // none has entries does the activity handle back.
                if (fragment != null && fragment.isVisible && fragment.childFragmentManager.backStackEntryCount > 0) {
                    fragment.childFragmentManager.popBackStack()
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // Runs on every onCreate, recreation included, so a restored host is replaced by a new one
        // that takes the intent extras as its arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.onboardingNavigationHostFragmentContainer, LoginNavigationHost().apply {
                    arguments = extras
                }
            )
            .commitAllowingStateLoss()

        // Each stream gets its own handler and is tied to this activity as owner, so LiveData
        // stops delivering after the activity is destroyed.
        viewModel.resourceState.observe(this, ObserverAdapter(OnboardingStateHandler(this, 0), 27))

        viewModel.pendingEvent.observe(this, ObserverAdapter(OnboardingStateHandler(this, 1), 27))

        viewModel.booleanState.observe(this, ObserverAdapter(OnboardingStateHandler(this, 2), 27))

        viewModel.flagState.observe(this, ObserverAdapter(OnboardingStateHandler(this, 3), 27))

        viewModel.profileData.observe(this, ObserverAdapter(OnboardingStateHandler(this, 4), 27))

        viewModel.errorEvent.observe(this, ObserverAdapter(OnboardingStateHandler(this, 5), 27))

        if (HeaderViewHolder.instance == null) {
            HeaderViewHolder.instance = HeaderViewHolder()
        }
        // init runs on every onCreate, and ObjectWrapper gets a new AppleSignInConfiguration each
        // time.
        HeaderViewHolder.instance!!.init()
        if (ObjectWrapper.instance == null) {
            ObjectWrapper.instance = ObjectWrapper()
        }
        ObjectWrapper.instance!!.apply {
            configuration = AppleSignInConfiguration()
        }

        val uri = intent.data
        // Routes the launch uri with this activity as handler, so a login token link ends up in
        // openAuth.
        DeepLinkRouter.route(this, uri, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val uri = intent?.data
        // The uri comes from the new intent parameter, because super.onNewIntent does not replace
        // getIntent().
        DeepLinkRouter.route(this, uri, false)
    }

    override fun onResume() {
        super.onResume()

        // For example, enabled true with bypass false gives true; enabled null or false gives
        // false; bypass true gives false even when enabled.
        viewModel.pendingEvent.value =
            SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig?.enabled == true && !MaintenanceViewModel.bypassMaintenance
    }

    override fun onStart() {
        super.onStart()

        val intentFilter = IntentFilter("com.jalvedex.ro.solde.AccountDeleted")
        // Registered in onStart and removed in onStop, so the receiver hears the action only while
        // the activity is started. The action string must match the sender's exactly.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(accountDeletedReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(accountDeletedReceiver)
    }

    /**
     * A property initializer, so the receiver exists from construction, before onStart first uses
     * it.
     */
    val accountDeletedReceiver = AccountDeletedReceiver(this, 14)

    /**
     * Of the link callbacks, only openAuth (a login token link) does anything. The rest are empty.
     */
    override fun openPayment(sessionId: String, userId: String) {

    }

    override fun openFinancials() {

    }

    override fun openInbox() {

    }

    override fun openOffer(refreshToken: String?, loginToken: String) {

    }

    override fun confirmProfile(changeToken: String) {

    }

    override fun openPartnerWebView(pho: String?, email: String) {

    }

    override fun openVouchers(region: String) {
    }

    override fun openWidgetSubitems(firstName: String?, birthDate: String) {

    }

    override fun openBills(email: String) {

    }

    override fun openWebLink(key: String, enabled: Boolean) {

    }

    override fun openAccount() {

    }

    override fun openPlay() {

    }

    override fun openAuth(loginToken: String) {
        val fragmentContainer =
            supportFragmentManager.findFragmentById(R.id.onboardingNavigationHostFragmentContainer)
        if (fragmentContainer is LoginNavigationHost) {
            // Navigation is reset before the token login, and only when the container holds a
            // LoginNavigationHost.
            fragmentContainer.resetNavigation(null, null)
        }

        val onboardingViewModel = viewModel
        // defer builds the login request at subscribe time. doOnSubscribe runs its handler before
        // the request starts. Success and error each go to their own ProfileResultHandler, and the
        // subscription is kept in the view model's disposables.
        val request: Single<out Any> = Single.defer(TokenLoginRequest(onboardingViewModel.repository, loginToken, null, 18))
            .doOnSubscribe(ConsumerAdapter(ProfileResultHandler(onboardingViewModel, 10), 27))
        onboardingViewModel.disposables.add(
            request.subscribe(
                ConsumerAdapter(ProfileResultHandler(onboardingViewModel, 1), 28),
                ConsumerAdapter(ProfileResultHandler(onboardingViewModel, 2), 29)
            )
        )
    }

    override fun cancelProfileDeletion() {

    }

    override fun openBenefits(slaveId: String?, offerId: String?, campaignType: String, lastChanceOffer: Boolean) {

    }

    override fun openCategories(rewardEventId: String?, milestoneId: String?, sessionId: String) {
    }

    override fun openPartnerPage(termsType: String) {

    }

    override fun openSavingsCalculator(screenName: String) {

    }

    override fun openInboxMessage(inboxMsgId: String) {

    }

    override fun openSpecialOffers(rewardEventId: String?, milestoneId: String?, bonusCode: String) {

    }

}

/*
 * Shows the account screen: profile header, inbox badge, theme and language labels, and rows that
 * open other screens through click listeners. Data arrives from BiometricLoginViewModel, whose
 * observable fields are fed by AccountActionHandler and watched here through AccountObserver
 * instances tied to the view lifecycle. onCreate starts the profile load and a header request, and
 * onViewCreated then either waits for that load, retries it, or rebuilds the screen from the
 * profile saved in APP_PREFERENCES. EventBus delivers notification and deep-link events only
 * between onStart and onStop, and most LinkHandlerActivity callbacks are left empty apart from
 * openVouchers.
 */
package app.biometric

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui2.BaseFragment
import base.BaseNavigationFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.gson.Gson
import com.upromania.galdenor.R
import app.dispatch3.DispatchConsumer
import app.ui.binding.AccountOptionsBinding as SuperupFragmentAccountBinding
import app.events2.FinancialsPaymentsNewAccountCardAddedEvent
import app.events2.FinancialsPaymentsNewPririnoInvitationAddedEvent
import app.events2.PririnoNavigationDeepLinkEvent
import deeplink.LinkHandlerActivity
import deeplink.DeepLinkRouter as LinkRouter
import events.NotificationUpdatesEvent
import app.account.AccountContainerFragment
import app.account.CallbackContract
import app.checkout.ObserverAdapter
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.listeners3.ContentLink
import app.listeners3.UserProfile2 as UserProfile
import app.rules.SessionRegistry
import app.upplay.RewardClaimTask
import app.util5.AppUtils
import app.voucher.AccountVouchersFragment
import app.imaging.ObservableMapper

class AccountFragment : BaseFragment<BiometricLoginViewModel>(BiometricLoginViewModel::class), LinkHandlerActivity {

    /**
     * Set in onAttach from findListener; openVouchers casts it to AccountContainerFragment, so the
     * host listener must be that class for the vouchers link to work.
     */
    lateinit var navigationListener: CallbackContract

    override val layoutId: Int = R.layout.galdenor_fragment_account

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If findListener returns null or another type, this cast throws at attach time rather
        // than later on navigation.
        navigationListener = findListener(CallbackContract::class) as CallbackContract
    }

    /**
     * A notification update refreshes the badge from the saved profile at once and also reloads
     * the profile through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(link: NotificationUpdatesEvent) {
        updateCartBadge(AppUtils.getSavedProfile(requireActivity().application))
        (viewModel as BiometricLoginViewModel).loadProfile()
    }

    /**
     * The badge shows the count from userProfile only when the inboxBadge flag is on, the saved
     * profile has a positive count and the passed count is positive; otherwise the text is cleared
     * to null. Example: flag on, saved count 3, passed count 5 gives "5"; saved count 0 or a null
     * userProfile gives no text.
     */
    fun updateCartBadge(userProfile: UserProfile?) {
        val context = requireActivity().application
        val flagEnabled = (SessionRegistry.getCurrentConfig()?.inboxBadge == true)
        // the saved profile is only read when the badge is enabled
        val profile = if (flagEnabled) AppUtils.getSavedProfile(context) else null
        // takeIf turns a zero or negative saved count into null, so it counts as missing.
        val currentCount1 = profile?.badgeCount?.takeIf { it > 0 }
        val currentCount2 = userProfile?.badgeCount ?: 0
        val notEmpty = flagEnabled && currentCount1 != null && currentCount2 > 0
        (binding as SuperupFragmentAccountBinding).inboxRow.badge.text =
            if (notEmpty) currentCount2.toString() else null
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so each registration here must
        // be matched by the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here pairs with onStart, so events posted while the fragment is stopped are
     * not delivered to it; sticky ones wait for the next register.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * As a sticky subscriber this also receives a deep-link event posted before registration;
     * removing it first stops the same link from being routed again on the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(pririnoDeepLink: PririnoNavigationDeepLinkEvent) {
        EventBus.getDefault().removeStickyEvent(pririnoDeepLink)
        LinkRouter.routeUrl(
            this,
            pririnoDeepLink.uri
        )
    }

    /**
     * Both payment events just reload the profile; the event contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pririnoDeepLink: FinancialsPaymentsNewAccountCardAddedEvent) {
        (viewModel as BiometricLoginViewModel).loadProfile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pririnoDeepLink: FinancialsPaymentsNewPririnoInvitationAddedEvent) {
        (viewModel as BiometricLoginViewModel).loadProfile()
    }

    /**
     * loadProfile runs here, before any view exists, so onViewCreated may find resultLiveData
     * already in LOADING.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (viewModel as BiometricLoginViewModel).loadProfile()

        val model = viewModel as BiometricLoginViewModel
        val disposables = model.disposables
        val headerSource = ObservableMapper(RewardClaimTask(model.service, 0), 1)
        // The loading step, action 13, is attached to subscription, and success and failure go to
        // actions 14 and 15, which update upPlayActive and upPlayEnabled.
        val request = headerSource.doOnSubscribe(DispatchConsumer(AccountActionHandler(model, 13), 25))
        // The subscription is kept in the view model's disposables, not in a fragment field, so
        // its lifetime follows that container.
        disposables.add(
            request.subscribe(
                DispatchConsumer(AccountActionHandler(model, 14), 26),
                DispatchConsumer(AccountActionHandler(model, 15), 28)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountScreen"
        val dataBinding = binding as SuperupFragmentAccountBinding
        val preferences = requireActivity().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // "3" is the default when nothing is saved; any value other than "1" or "2" shows the
        // system-theme label.
        val id = preferences.getString("SELECTED_DARK_MODE", "3")
        when (id) {
            "1" -> dataBinding.themeValue.setTextKey(R.string.galdenor_account_option_theme_dark)
            "2" -> dataBinding.themeValue.setTextKey(R.string.galdenor_account_option_theme_light)
            else -> dataBinding.themeValue.setTextKey(R.string.galdenor_account_option_theme_system)
        }

        val langCurrent = getString(R.string.current_language_short)
        val langEng = getString(R.string.label_short_english)
        val langRo = getString(R.string.label_short_romania)

        // The current language is matched by its short label; if it equals neither English nor
        // Romanian, the flag and value keep whatever the layout sets.
        if (langCurrent == langEng) {
            dataBinding.languageFlag.setImageResource(R.drawable.ic_flag_uk)
            dataBinding.languageValue.setTextKey(R.string.label_english)

        } else if (langCurrent == langRo) {
            dataBinding.languageFlag.setImageResource(R.drawable.ic_flag_romania)
            dataBinding.languageValue.setTextKey(R.string.label_romania)
        }

        val dashboardViewModel = viewModel as BiometricLoginViewModel
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on each onViewCreated without doubling.
        dashboardViewModel.operationSucceeded.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 0), 18)
        )
        dashboardViewModel.userProfile.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 1), 18)
        )
        dashboardViewModel.statusUpdates.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 2), 18)
        )
        dashboardViewModel.avatarImage.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 3), 18)
        )
        dashboardViewModel.errorMessage.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 4), 18)
        )
        dashboardViewModel.upPlayEnabled.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountObserver(this, 5), 18)
        )

        // Each DashboardClickListener gets a distinct index and the same fragment; the support
        // rows use SupportClickListener with its own range 0 to 4, so an index only has meaning
        // together with its listener class.
        dataBinding.avatarView.setOnClickListener(DashboardClickListener(this, 0))
        dataBinding.nameView.setOnClickListener(DashboardClickListener(this, 2))
        dataBinding.profileButton.setOnClickListener(DashboardClickListener(this, 14))
        dataBinding.headerButton.setOnClickListener(DashboardClickListener(this, 20))
        dataBinding.settingsButton.setOnClickListener(DashboardClickListener(this, 21))
        dataBinding.qrCodeButton.setOnClickListener(DashboardClickListener(this, 23))


        dataBinding.cardsRow.container.setOnClickListener(DashboardClickListener(this, 24))
        dataBinding.transactionsRow.container.setOnClickListener(DashboardClickListener(this, 25))
        dataBinding.vouchersRow.container.setOnClickListener(DashboardClickListener(this, 26))
        dataBinding.pinRow.container.setOnClickListener(DashboardClickListener(this, 27))
        dataBinding.securityRow.container.setOnClickListener(DashboardClickListener(this, 11))
        dataBinding.notificationsRow.container.setOnClickListener(DashboardClickListener(this, 22))
        dataBinding.termsLink.setOnClickListener(DashboardClickListener(this, 28))
        dataBinding.privacyLink.setOnClickListener(DashboardClickListener(this, 29))
        dataBinding.faqRow.container.setOnClickListener(SupportClickListener(this, 0))
        dataBinding.chatRow.container.setOnClickListener(SupportClickListener(this, 1))
        dataBinding.phoneRow.container.setOnClickListener(SupportClickListener(this, 2))
        dataBinding.emailRow.container.setOnClickListener(SupportClickListener(this, 3))
        dataBinding.feedbackRow.container.setOnClickListener(SupportClickListener(this, 4))

        dataBinding.personalDataRow.container.setOnClickListener(DashboardClickListener(this, 1))
        dataBinding.addressesRow.container.setOnClickListener(DashboardClickListener(this, 3))
        dataBinding.documentsRow.container.setOnClickListener(DashboardClickListener(this, 4))
        dataBinding.favoritesRow.container.setOnClickListener(DashboardClickListener(this, 5))
        dataBinding.partnersRow.container.setOnClickListener(DashboardClickListener(this, 6))
        dataBinding.benefitsRow.container.setOnClickListener(DashboardClickListener(this, 7))
        dataBinding.bonusRow.container.setOnClickListener(DashboardClickListener(this, 8))
        dataBinding.ordersRow.container.setOnClickListener(DashboardClickListener(this, 9))
        dataBinding.inboxRow.container.setOnClickListener(DashboardClickListener(this, 10))
        dataBinding.invitationsRow.container.setOnClickListener(DashboardClickListener(this, 12))
        dataBinding.beneficiariesRow.container.setOnClickListener(DashboardClickListener(this, 13))
        dataBinding.giftCardsRow.container.setOnClickListener(DashboardClickListener(this, 15))
        dataBinding.upPlayRow.container.setOnClickListener(DashboardClickListener(this, 16))
        dataBinding.aboutRow.container.setOnClickListener(DashboardClickListener(this, 17))
        dataBinding.preferencesRow.container.setOnClickListener(DashboardClickListener(this, 18))
        dataBinding.logoutRow.container.setOnClickListener(DashboardClickListener(this, 19))

        val context = (viewModel as BiometricLoginViewModel).context
        val result = (viewModel as BiometricLoginViewModel).resultLiveData
        // Three cases follow from the status of the last result: LOADING means the load from
        // onCreate is still running, so nothing is started; no result or an error triggers
        // loadProfile; SUCCESS rebuilds the screen from saved preferences without a request.
        // Example: returning to the screen after a successful load re-creates the view and takes
        // the SUCCESS branch.
        if ((result.value as ResourceWrapper?)?.status == ResourceWrapper.Status.LOADING) {
            //already loading
        } else if ((result.value as ResourceWrapper?)?.status != ResourceWrapper.Status.SUCCESS) {
            //not already loading
            (viewModel as BiometricLoginViewModel).loadProfile()
        } else {
            (viewModel as BiometricLoginViewModel).currentProfile = AppUtils.getSavedProfile(context) ?: UserProfile()
            // A userId of "-1" is reported together with whether a profile string is saved.
            if ((viewModel as BiometricLoginViewModel).currentProfile.userId == "-1") {
                val preferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                val saved = preferences.contains("GALDENOR_USER_PROFILE")
                // The exception is recorded, not thrown, so the screen still continues with the
                // default profile.
                FirebaseCrashlytics.getInstance().recordException(
                    RuntimeException(
                        "UserProfile is null / saved: $saved"
                    )
                )
            }

            val preferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val jsonContent = preferences.getString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", null)
            // A null or empty avatar string leaves avatar unchanged; otherwise Gson parses it into
            // a ContentLink. After that, biometricEnabled is computed from the restored profile's
            // userId before biometricState is set, so the state matches the restored user.
            if (!TextUtils.isEmpty(jsonContent))
                (viewModel as BiometricLoginViewModel).avatar = Gson().fromJson(
                    jsonContent,
                    ContentLink::class.java
                )
            (viewModel as BiometricLoginViewModel).userProfile.value = (viewModel as BiometricLoginViewModel).currentProfile
            (viewModel as BiometricLoginViewModel).biometricEnabled =
                (viewModel as BiometricLoginViewModel).isBiometricEnabled((viewModel as BiometricLoginViewModel).currentProfile.userId)
            (viewModel as BiometricLoginViewModel).biometricState.value = (viewModel as BiometricLoginViewModel).biometricEnabled
        }
        // The badge uses whatever userProfile holds after the branch above; in the LOADING or
        // reload cases that may still be an older value or null, which clears the badge.
        updateCartBadge((viewModel as BiometricLoginViewModel).userProfile.value as UserProfile?)
    }


    fun getLayoutResource(): Int {
        return layoutId
    }

    /**
     * These LinkHandlerActivity callbacks do nothing on this screen, so a routed deep link of one
     * of these kinds has no effect here; only openVouchers acts.
     */
    override fun openFinancials() {}

    override fun openPayment(invoiceId: String, link: String) {}

    override fun openOffer(resourceType: String?, deepLink: String) {}

    override fun openWebLink(url: String, isPririnoActive: Boolean) {}

    override fun openBills(link: String) {}

    override fun openAuth(authType: String) {}

    override fun openPartnerPage(resourceType: String) {}

    override fun confirmProfile(profileId: String) {}

    override fun openCategories(resourceType: String?, providerType: String?, deepLink: String) {}

    override fun openSpecialOffers(resourceType: String?, providerType: String?, deepLink: String) {}

    override fun openPartnerWebView(lastSegment: String?, link: String) {}

    override fun openBenefits(
        providerType: String?,
        resourceType: String?,
        deepLink: String,
        isSelected: Boolean
    ) {
    }

    override fun openInbox() {}

    override fun openInboxMessage(chatId: String) {}

    override fun openWidgetSubitems(lastSegment: String?, link: String) {}

    override fun openAccount() {}

    override fun openPlay() {}

    override fun openSavingsCalculator(link: String) {}

    override fun cancelProfileDeletion() {

    }

    override fun openVouchers(link: String) {
        // Opens the vouchers screen inside the account container; the cast fails if
        // navigationListener is another CallbackContract.
        BaseNavigationFragment.navigateTo(navigationListener as AccountContainerFragment, AccountVouchersFragment(), true)

    }

}

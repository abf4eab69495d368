/*
 * Routes taps on the account screen's options to their destinations, choosing by the clickId given
 * at construction. An option either shows a bottom sheet, opens a web page through UrlLauncher,
 * pushes a fragment into the container with BaseNavigationFragment.navigateTo, or routes a deep
 * link. Every web page except the chat bot takes its address from the current session, and the tap
 * silently does nothing when the session or the address is missing. Each branch needs the fragment
 * attached, because requireActivity and requireContext throw otherwise.
 */
package app.biometric

import android.view.View
import account.AccessibilitySettingsFragment
import account.AccountSecurityFragment
import account.AccountSupportFragment
import account.AccountSupportUsFragment
import account.AppAppearanceFragment
import account.ConsumerProtectionFragment
import account.DocumentsFragment
import account.DsaFragment
import account.LegalFragment
import account.insurances.DestineInsurancesFragment
import account.partners.AccountPartnersFragment
import renrabex.RenraBexInsurancesFragment
import app.account.AccountContainerFragment
import app.account.invoices.AccountInvoicesFragment
import app.financial.sportvouchers.AccountSportVouchersFragment
import app.financials.addcard.AddCoreCardFragment
import app.language.LanguageSheet
import app.localization.LocalizedStrings
import app.notifications.AccountMarketingNotificationsFragment
import app.profile.ui.ConfirmationSheet
import app.profile.viewmodel.AccountProfileFragment
import app.rules.SessionRegistry
import app.galdenor.UpPlayAccountSummarySheet
import app.theme.ThemeSelectorSheet
import app.tutorial.firstlogin.DependencyFactory
import app.util6.UrlLauncher
import app.viewmodel3.AccountBillingAddressesFragment
import app.voucher.AccountVouchersFragment
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R
import deeplink.DeepLinkRouter
import financials.invitation.AddInvitationBottomSheet
import base.BaseNavigationFragment

/**
 * Each instance handles one clickId. No branch reads the view argument, so a listener behaves the
 * same whatever view it is attached to.
 */
class DashboardClickListener(val fragment: AccountFragment, val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            // Sheets shown this way use the activity's supportFragmentManager with an empty tag,
            // so the tag does not tell them apart in a later findFragmentByTag lookup.
            0 -> AddCoreCardFragment().show(fragment.requireActivity().supportFragmentManager, "")
            1 -> {
                // The chain stops at the first null. No session, no support block or no FAQ
                // address means the tap has no effect. The resource title is passed through
                // LocalizedStrings.translate before UrlLauncher.open receives it.
                SessionRegistry.getCurrentSession()?.support?.faq?.let { url ->
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.web_title_faq)
                    UrlLauncher.open(context, url, LocalizedStrings.translate(title))
                }
            }
            2 -> AddInvitationBottomSheet().show(fragment.requireActivity().supportFragmentManager, "")
            3 -> {
                val context = fragment.requireContext()
                val title = fragment.getString(R.string.chat_bot)
                // Unlike the other web options, this address is fixed in code rather than read
                // from the session, so it opens even when no session exists.
                UrlLauncher.open(context, "https://support.example/chat_bot", LocalizedStrings.translate(title))
            }
            4 -> {
                SessionRegistry.getCurrentSession()?.legal?.gdpr?.let { url ->
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.personal_data_policy)
                    UrlLauncher.open(context, url, LocalizedStrings.translate(title))
                }
            }
            5 -> {
                SessionRegistry.getCurrentSession()?.legal?.terms?.let { url ->
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.terms_and_conditions)
                    UrlLauncher.open(context, url, LocalizedStrings.translate(title))
                }
            }
            // Each navigation branch casts navigationListener to AccountContainerFragment, so a
            // host of another type, or a null listener, makes the cast throw. Every one of them
            // passes true as the last argument.
            6 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, DocumentsFragment(), true)
            7 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountBillingAddressesFragment(), true)
            8 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AppAppearanceFragment(), true)
            9 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSecurityFragment(), true)
            10 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountMarketingNotificationsFragment(), true)
            11 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountInvoicesFragment(), true)
            12 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSupportFragment(), true)
            13 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSupportUsFragment(), true)
            14 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountProfileFragment(), true)
            15 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, LegalFragment(), true)
            16 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, DsaFragment(), true)
            17 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, ConsumerProtectionFragment(), true)
            18 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountPartnersFragment(), true)
            19 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccessibilitySettingsFragment(), true)
            20 -> {
                // The title and message come from the logout confirmation strings. The sheet's
                // confirm action is the DependencyFactory built with fragment and 25.
                val title = fragment.getString(R.string.galdenor_account_option_logout_confirmation_title)
                val message = fragment.getString(R.string.galdenor_account_option_logout_confirmation_message)
                // Shown through fragment.parentFragmentManager rather than the activity's supportFragmentManager,
                // as in case 21.
                ConfirmationSheet.newInstance(
                    title,
                    message,
                    onConfirm = DependencyFactory(fragment, 25)
                ).show(fragment.parentFragmentManager, "")
            }
            21 -> UpPlayAccountSummarySheet().show(fragment.parentFragmentManager, "")
            // Ids 7 and 22 open the same screen, AccountBillingAddressesFragment.
            22 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountBillingAddressesFragment(), true)
            // Routes only when hosted by GaldeNorDashboardMainActivity; in any other activity the
            // click does nothing.
            23 -> {
                (fragment.activity as? GaldeNorDashboardMainActivity)?.let { activity ->
                    DeepLinkRouter.routeUrl(activity, "com.upmobil://financials/payments")
                }
            }
            // Ids 24 to 27 open the voucher and insurance screens in the same way as ids 6 to 19.
            24 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountVouchersFragment(), true)
            25 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSportVouchersFragment(), true)
            26 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, RenraBexInsurancesFragment(), true)
            27 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, DestineInsurancesFragment(), true)
            // The language and theme selectors also go through the activity's
            // supportFragmentManager. The else branch sends every id outside 0 to 28, negative
            // ones included, to the theme selector.
            28 -> LanguageSheet().show(fragment.requireActivity().supportFragmentManager, "")
            else -> ThemeSelectorSheet().show(fragment.requireActivity().supportFragmentManager, "")
        }
    }
}

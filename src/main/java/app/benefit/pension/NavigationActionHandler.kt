/*
 * Serves many screens as one untyped three-argument callback, where listenerId, fixed at
 * construction, picks both the fragment type to cast to and how to read the arguments. Most IDs
 * read the arguments as title, subtitle and link and forward them to that screen's
 * navigationListener. IDs 4 and 13 launch invoice extraction in the view model's scope, 6, 7 and
 * 14 update notification settings, and 9 replaces the cookies of a cached consent category. The
 * fragment must match the type its ID expects, or the cast throws. invoke returns Unit from every
 * branch.
 */
package app.benefit.pension

import account.partners.AccountPartnerSettingsFragment
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.benefit.ui2.BenefitDetailsFragment as BenefitDetailsFragment2
import app.pririno.cashout.BenefitCashOutFragment
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.bills.BillListFragment
import app.tutorial.firstlogin.TutorialStepFragment
import app.benefit.ui.BenefitDetailsFragment
import app.dispatch2.ConsentCookiesListFragment
import app.switches.GaldeNorConsentCookieGroupResponse as ConsentCookieGroup
import app.talvovik.BenefitCultureFragment
import app.benefit5.BenefitGiftFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import kotlinx.coroutines.launch
import app.pago.coroutines.dispatcher
import app.pago.coroutines.requestExtractInvoiceBenefit
import rewards.RewardRedeemable
import app.galdenor.benefits.navigationListener
import app.notifications.AccountMarketingNotificationsFragment
import app.galdenor.benefits.MedicalBenefitFragment
import app.benefit.details.BenefitDetailsPagoFragment
import app.benefit9.BenefitDetailsPay24Fragment
import app.benefit.detail.BenefitDordeLorFragment
import account.handlers.BenefitSubscriptionFragment
import app.benefit6.BenefitVacationFragment
import app.benefit2.BenefitVoucherDetailsFragment

// Three-argument callback whose behaviour depends on the fragment selected by listenerId
class NavigationActionHandler(val listenerId: Int, val fragment: Fragment)
    : (Any?, Any?, Any?) -> Any?, RewardRedeemable<String?> {

    /** As the checkout sheet's callback: the finished cart, its order number and form address. */
    override fun invoke(cartId: String, orderNumber: String?, formUrl: String?) {
        // The typed overload widens its arguments and reuses the ID dispatch, so under a
        // navigation ID, cartId, orderNumber and formUrl are read as title, subtitle and link.
        invoke(cartId as Any?, orderNumber as Any?, formUrl as Any?)
    }

    /**
     * No branch checks types before casting, so a listenerId paired with the wrong fragment, or an
     * argument of the wrong type, throws instead of being ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (listenerId) {
            0 -> {

                val screen = fragment as BenefitDetailsPrivatePensionFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    // Navigation fires only when link is non-empty and both title and subtitle are
                    // non-null; for example ("Terms", "Pension", "") does nothing, and so does a
                    // null title with a valid link. IDs 1, 2, 3, 5, 8, 10, 11, 12, 15 to 18 and
                    // the else branch repeat this rule for their own fragment.
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            1 -> {

                val screen = fragment as BenefitDordeLorFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            2 -> {

                val screen = fragment as BenefitDetailsFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            3 -> {

                val screen = fragment as BenefitSubscriptionFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            4 -> {

                val screen = fragment as BillListFragment

                // Unlike the navigation branches, these casts are non-nullable, so a null argument
                // throws before anything is launched, and p3 must be a Long, since an Int would
                // fail the cast.
                val providerUri = p1 as String
                val username = p2 as String
                val id = p3 as Long

                val viewModel = screen.viewModel
                // The request runs in the view model's scope on its dispatcher, so invoke returns
                // before it finishes, and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.requestExtractInvoiceBenefit(providerUri, username, id)
                }

            }

            5 -> {

                val screen = fragment as BenefitVoucherDetailsFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            6 -> {

                val screen = fragment as AccountPartnerSettingsFragment

                // The setting supplies only the id to match, and the channel supplies the type to
                // match and the new enabled flag.
                val notificationSetting = p1 as GaldeNorAccountNotificationsSettings
                val notificationChannelSetting = p2 as GaldeNorAccountNotificationsSettingsChannel

                val viewModel = screen.viewModel
                // Apply the toggled channel to the matching setting held by the view model
                viewModel.notificationSettings?.settings
                    ?.firstOrNull { it.id == notificationSetting.id }
                    ?.channels
                    ?.firstOrNull { it.type == notificationChannelSetting.type }
                    ?.enabled = notificationChannelSetting.enabled
                // The save comes after the in-memory edit so that it includes the toggle; if no
                // setting id or channel type matches, nothing is changed, but the save is still
                // called.
                viewModel.saveNotificationSettings(false)

            }

            7 -> {

                val screen = fragment as TutorialStepFragment

                val notificationSetting = p1 as GaldeNorAccountNotificationsSettings

                // Unlike ID 6, the whole setting object is handed to the view model rather than
                // one channel being edited in place.
                screen.viewModel.updateNotificationSetting(notificationSetting)

            }

            8 -> {

                val screen = fragment as BenefitCashOutFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            9 -> {

                val screen = fragment as ConsentCookiesListFragment

                // ConsentCookieGroup is an import alias for GaldeNorConsentCookieGroupResponse.
                val cookieSetting = p1 as ConsentCookieGroup

                // Only the cached category with a matching id has its cookies replaced; with no
                // cached result or no match nothing changes, and nothing is saved from here.
                screen.viewModel.cachedResult?.categories
                    ?.firstOrNull { it.id == cookieSetting.id }
                    ?.cookies = cookieSetting.cookies

            }

            10 -> {

                val screen = fragment as BenefitCultureFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            11 -> {

                // BenefitDetailsFragment2 is the app.benefit.ui2 fragment, a different class from
                // the app.benefit.ui one cast under ID 2.
                val screen = fragment as BenefitDetailsFragment2

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            12 -> {

                val screen = fragment as BenefitGiftFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            13 -> {

                val screen = fragment as AccountListFragment

                // As with ID 4, all three casts are non-nullable, but here the screen is
                // AccountListFragment and its view model's requestExtractInvoice is launched.
                val providerUri = p1 as String
                val username = p2 as String
                val id = p3 as Long

                val viewModel = screen.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.requestExtractInvoice(providerUri, username, id)
                }

            }

            14 -> {

                val screen = fragment as AccountMarketingNotificationsFragment

                val notificationSetting = p1 as GaldeNorAccountNotificationsSettings

                // This follows the same whole-setting update as ID 7, made through the screen's vm
                // instead of viewModel.
                screen.vm.updateNotificationSetting(notificationSetting)

            }

            15 -> {

                val screen = fragment as BenefitVacationFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            16 -> {

                val screen = fragment as BenefitDetailsInsuranceFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            17 -> {

                val screen = fragment as MedicalBenefitFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            18 -> {

                val screen = fragment as BenefitDetailsPagoFragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }

            else -> {

                // Any ID outside 0 to 18 is assumed to belong to BenefitDetailsPay24Fragment, so
                // an unexpected ID with another fragment fails this cast.
                val screen = fragment as BenefitDetailsPay24Fragment

                val title = p1 as String?
                val subtitle = p2 as String?
                val link = p3 as String?

                if (!link.isNullOrEmpty() && title != null && subtitle != null)
                    screen.navigationListener.navigate(title, subtitle, link)

            }
        }
        // Every branch reaches this return, so callers always receive Unit whatever was handled.
        return Unit
    }
}

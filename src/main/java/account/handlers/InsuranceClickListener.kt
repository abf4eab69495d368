/*
 * Handles a click by branching on the integer action fixed at construction, reading from the
 * GaldeNorDashboardViewModel behind the host fragment. Action 0 opens the subscription's url.
 * Action 1 checks the stored user's contact details. If they are complete, it builds a checkout
 * wrapper from the subscription and the selected value, posts it to navigationEvent and logs a
 * begin-checkout event. Action 2 shows terms from the selected value, the subscription or the
 * session's legal config, in that order. Action 3 shows fiscal info, and any other action goes
 * back. Every branch reads LiveData at click time, so a click before data arrives does nothing or
 * falls back.
 */
package account.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.benefit.order.BenefitAccount
import app.benefit.order.SubscriptionOrder
import app.benefit.order.SubscriptionOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher
import app.ui2.getViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionResponse
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionValueResponse

/**
 * Click action handler.
 */
class InsuranceClickListener(private val viewModel: BenefitSubscriptionFragment, private val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored; only action decides the outcome. Each branch casts the
     * fragment's view model, so a view model of another type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val vm = viewModel.getViewModel() as GaldeNorDashboardViewModel
                val state = vm.state.value as ResourceWrapper<*>?

                val data = state?.data as GaldeNorPririnoBenefitSubscriptionResponse?
                if (data == null) return

                // Data can be present with a null url; the click then does nothing.
                val urlStr = data.url
                if (urlStr != null) {
                    // Any exception from parsing or starting the activity, such as no app to
                    // handle the intent, is swallowed and the click has no effect.
                    try {
                        val uri = Uri.parse(urlStr)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        viewModel.startActivity(intent)
                    } catch (e: Exception) {
                        // ignored
                    }
                }
                return
            }
            1 -> {
                val vm = viewModel.getViewModel() as GaldeNorDashboardViewModel
                // The selection may be null; the voucher and valueId fields then fall back to ""
                // further down.
                val event = vm.selectedEvent.value as GaldeNorPririnoBenefitSubscriptionValueResponse?
                val state = vm.state

                // A null profile leaves every contact field null, so the validation below fails.
                val user = AppUtils.loadUserProfile(vm.getApplication<android.app.Application>())

                val firstName = user?.firstName
                val lastName = user?.lastName
                // A missing prefix is passed to b2_2.g as "" rather than null.
                val prefix = user?.phonePrefix ?: ""
                val number = user?.phone
                val phone = b2_2.g(prefix, number)
                val email = user?.email

                val validName = !firstName.isNullOrEmpty()
                val validLast = !lastName.isNullOrEmpty()

                val validPhone = !phone.isNullOrEmpty()
                val validEmail = !email.isNullOrEmpty()

                // All contact fields are required before checkout
                val isAllValid = validName && validLast && validPhone && validEmail

                // If any of the four fields is null or empty, for example an email of "",
                // refreshEvent is set to true and no checkout starts.
                if (!isAllValid) {
                    vm.refreshEvent.value = true
                    return
                }

                val stateData = state.value as ResourceWrapper<*>?
                val stateVal = stateData?.data as GaldeNorPririnoBenefitSubscriptionResponse?

                val account = BenefitAccount(
                    firstName ?: "",
                    lastName ?: "",
                    phone ?: "",
                    null,
                    email ?: ""
                )

                // Missing subscription or selection data does not abort the checkout. The order is
                // still built, with "" as its ids, for example targetId "".
                val targetId = stateVal?.id ?: ""
                val value = event?.voucher?.raw ?: ""
                val price = event?.valueId ?: ""

                // The order gets the voucher's raw value as its second argument and valueId as its
                // third.
                val order = SubscriptionOrder(targetId, value, price)
                val request = SubscriptionOrderRequest(account, order)

                // These display fields may each be null and are passed to the wrapper unchanged.
                val name = stateVal?.title
                val image = stateVal?.imageUrl
                val brandName = stateVal?.brand?.name
                val brandCountry = stateVal?.brand?.country?.name
                val flag = stateVal?.brand?.country?.flagIconUrl

                val wrapper = PririnoCheckoutWrapper(
                    request,
                    image,
                    name,
                    brandName,
                    brandCountry,
                    flag
                )

                // Setting navigationEvent is the only step that moves the user on to checkout.
                vm.navigationEvent.value = wrapper

                // Analytics are logged only when subscription data exists. The event is logged
                // after the navigation event is set and uses the same voucher raw value as the
                // order.
                if (stateVal != null) {
                    val analyticsPrice = event?.voucher?.raw ?: ""
                    AnalyticsEvents.logBeginCheckout(stateVal, analyticsPrice)
                }
                return
            }
            2 -> {
                // Terms lookup order: the selected value's termsUrl first. If there is no
                // selection, or its url is null, the subscription's termsUrl is used instead.
                val vm = viewModel.getViewModel() as GaldeNorDashboardViewModel
                val selectedVal = vm.selectedEvent.value as GaldeNorPririnoBenefitSubscriptionValueResponse?
                var url = selectedVal?.termsUrl

                if (selectedVal == null || url == null) {
                    val stateData = vm.state.value as ResourceWrapper<*>?
                    val stateVal = stateData?.data as GaldeNorPririnoBenefitSubscriptionResponse?
                    url = stateVal?.termsUrl
                }

                if (url != null) {
                    // A found url is shown inside the app in an info dialog, titled with the
                    // terms-and-conditions label.
                    val titleRes = viewModel.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                    val fragmentInstance = HomeInfoTextFragment.newInfoFragmentWithTitle(titleRes, url)

                    // The dialog is attached to the fragment's child fragment manager, so it
                    // belongs to that fragment.
                    fragmentInstance.show(viewModel.childFragmentManager, "")
                } else {
                    // Last fallback: the current session's legal terms are opened through
                    // UrlLauncher under a translated title. If the session, its config or the url
                    // is null, nothing happens.
                    val registry = SessionRegistry.getCurrentSession()
                    val config = registry?.legal
                    val termsUrl = config?.terms

                    if (termsUrl != null) {
                        val title = viewModel.getString(R.string.terms_and_conditions)
                        val targetTitle = LocalizedStrings.translate(title)

                        UrlLauncher.openUrl(viewModel, termsUrl, targetTitle)
                    }
                }
                return
            }
            3 -> {
                val vm = viewModel.getViewModel() as GaldeNorDashboardViewModel
                val stateData = vm.state.value as ResourceWrapper<*>?
                val stateVal = stateData?.data as GaldeNorPririnoBenefitSubscriptionResponse?

                val info = stateVal?.fiscalInfo
                // If there is no data or no fiscal info, the click does nothing.
                if (info != null) {
                    val titleRes = viewModel.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                    val fragmentInstance = HomeInfoTextFragment.newInfoFragmentWithTitle(titleRes, info)

                    fragmentInstance.show(viewModel.childFragmentManager, "")
                }
                return
            }
            else -> {
                // The activity is null once the fragment is detached, and then nothing happens.
                val activity = viewModel.activity
                activity?.onBackPressed()
                return
            }
        }
    }
}

/*
 * Handles taps on the 24Pay benefit details screen; the integer action chosen at construction
 * decides whether a tap opens the partner link, builds a checkout request, shows terms and
 * conditions, shows fiscal information or goes back. Every branch reads the current benefit and
 * selections from the fragment's BenefitDetailViewModel, so those values must already be loaded
 * when a tap arrives. Checkout does not navigate itself: it writes either a PririnoCheckoutWrapper
 * or a profile-incomplete flag into the view model for its observers.
 */
package app.benefit9

import analytics.tracking.AnalyticsEvents
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import app.util5.AppUtils
import app.ui.binding.PririnoBenefitsBinding4
import app.ui.homeinfo.HomeInfoTextFragment
import app.localization.LocalizedStrings
import app.benefit.order.BenefitAccount
import app.benefit.order.Order24PayOrder
import app.benefit.order.Order24PayRequest
import app.rules.SessionRegistry
import app.util6.UrlLauncher

class BenefitActionListener(
    private val fragment: BenefitDetailsPay24Fragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Values 0 to 3 map to the branches below; any other value, negative ones included, falls
        // through to back navigation.
        when (action) {
            // open partner site
            0 -> {
                val viewModel = (fragment.viewModel as BenefitDetailViewModel)
                val productLink = viewModel.benefit.value?.productLink
                // When the benefit is not loaded or has no product link, the tap does nothing.
                if (productLink != null) {
                    try {
                        val uri = Uri.parse(productLink)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // If no installed app can handle the URI, startActivity throws and the
                        // catch swallows it, leaving the user on this screen with no message.
                        fragment.startActivity(intent)
                    } catch (exception: Exception) {
                        // nothing left to do here
                    }
                }
            }

            // checkout
            1 -> {
                val phone = (fragment.binding as PririnoBenefitsBinding4).amountInput.text?.toString().orEmpty()
                if (fragment.isValidPhoneNumber()) {
                    val viewModel = (fragment.viewModel as BenefitDetailViewModel)
                    val selectedRoute = viewModel.selectedRoute
                    val benefit = viewModel.benefit
                    val profile = AppUtils.loadUserProfile(viewModel.getAppContext())
                    val firstName = profile?.firstName
                    val lastName = profile?.lastName
                    // A contact number is built only when the profile phone is non-empty; an empty
                    // or missing phone leaves phoneNumber null, which fails the check below.
                    val phoneNumber = profile?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(profile?.phonePrefix ?: "", it) }
                    val email = profile?.email
                    // every profile field is required to place the order
                    if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() ||
                        phoneNumber.isNullOrEmpty() || email.isNullOrEmpty()
                    ) {
                        // An incomplete profile only raises this flag: no request is built and no
                        // analytics event is sent.
                        viewModel.profileIncomplete.value = true
                    } else {
                        val account = BenefitAccount(firstName, lastName, phoneNumber, null, email)
                        val benefitId = benefit.value?.id.orEmpty()
                        // benefitId, amount and validityDate fall back to empty strings, while
                        // providerCode and routeCode stay null when nothing is selected, so an
                        // order can still be built before the spinners have produced a choice.
                        val amount = selectedRoute.value?.price?.value.orEmpty()
                        val providerCode = viewModel.selectedProvider.value?.code
                        val routeCode = selectedRoute.value?.id
                        // validityDate is the value BenefitStateObserver action 2 stores when a
                        // route response arrives; before that it is empty.
                        val validityDate = viewModel.validityDate.value.orEmpty()
                        val order = Order24PayOrder(benefitId, amount, phone, providerCode, routeCode, validityDate)
                        val request = Order24PayRequest(account, order)
                        val title = benefit.value?.title
                        val imageUrl = benefit.value?.imageUrl
                        val brandName = benefit.value?.brand?.name
                        val countryName = benefit.value?.brand?.country?.name
                        val countryCode = benefit.value?.brand?.country?.flagIconUrl
                        // BenefitStateObserver action 5 shows a checkout dialog for a value of
                        // this type.
                        viewModel.checkoutData.value =
                            PririnoCheckoutWrapper(request, imageUrl, title, brandName, countryName, countryCode)
                        benefit.value?.let {
                            // The event is logged only when the benefit is loaded, with an empty
                            // price string when no route price exists.
                            AnalyticsEvents.logBeginCheckout(it, selectedRoute.value?.price?.value ?: "")
                        }
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.galdenor_pririno_benefit_24pay_phone_number_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // open T&C
            2 -> {
                val viewModel = (fragment.viewModel as BenefitDetailViewModel)
                val termsAndConditions = viewModel.benefit.value?.termsAndConditionsContent
                // Inline terms take priority and open in an info dialog; otherwise the session's
                // terms link is opened, and without a session or link nothing happens.
                if (termsAndConditions != null) {
                    HomeInfoTextFragment.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                        termsAndConditions
                    ).show(fragment.childFragmentManager, "")
                } else {
                    SessionRegistry.getCurrentSession()?.legal?.terms?.let {
                        UrlLauncher.open(
                            fragment,
                            it,
                            LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions))
                        )
                    }
                }
            }

            // open fiscal info
            3 -> {
                val viewModel = (fragment.viewModel as BenefitDetailViewModel)
                val fiscalInfo = viewModel.benefit.value?.fiscalInformation
                // Fiscal information has no fallback, so without it the tap does nothing.
                if (fiscalInfo != null) {
                    HomeInfoTextFragment.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                        fiscalInfo
                    ).show(fragment.childFragmentManager, "")
                }
            }

            // navigate back
            else -> fragment.activity?.onBackPressed()
        }
    }
}

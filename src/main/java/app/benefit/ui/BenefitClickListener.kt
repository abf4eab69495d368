/*
 * Handles clicks on the benefit details screen with one View.OnClickListener class, where
 * caseIndex picks among seven actions: going back, opening the product link, showing the date
 * picker, building a checkout order, showing terms, and showing fiscal information. Most branches
 * read the current benefit from DashboardViewModel.pendingEvents, so they do nothing useful until
 * a benefit has loaded. The order branch does not open checkout itself. It checks the stored user
 * profile, assembles a WorldClassOrderRequest from view model inputs, and posts a
 * PririnoCheckoutWrapper to orderNumber.
 */
package app.benefit.ui

import android.content.Intent
import android.net.Uri
import android.view.View

import analytics.tracking.AnalyticsEvents
import app.benefit4.WorldClassResponse as BenefitResponse
import app.benefit4.ClubLocationResponse
import app.benefit4.SubscriptionPeriodResponse
import app.util6.UrlLauncher
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.benefit.order.BenefitAccount as OrderContactDetails
import app.benefit.order.WorldClassOrder
import app.benefit.order.WorldClassOrderRequest
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils

import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

/**
 * Click handling for the benefit details screen; [caseIndex] selects the action.
 */
class BenefitClickListener(val fragment: BenefitDetailsFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val b2 = this.fragment
        when (this.caseIndex) {
            0 -> {
                // Back is dispatched only when the fragment is attached to an activity.
                b2.activity?.onBackPressed()
            }

            1 -> {
                val benefit = (b2.getViewModel() as DashboardViewModel).pendingEvents.value as BenefitResponse?
                if (benefit != null) {
                    val productLink = benefit.productLink
                    if (productLink != null) {
                        // Any exception from parsing the link or starting the activity, such as no
                        // app able to handle the VIEW intent, is caught, and the click then does
                        // nothing.
                        try {
                            val uri = Uri.parse(productLink)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            intent.flags = 268435456
                            b2.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            2 -> {
                b2.showDatePicker()
            }

            // Cases 2 and 3 both open the same date picker.
            3 -> {
                b2.showDatePicker()
            }

            4 -> {
                val viewModel = b2.getViewModel() as DashboardViewModel
                val categoryOptions = viewModel.events
                val pendingEvents = viewModel.pendingEvents
                // If no profile is stored, all four profile values are null and the profile counts
                // as incomplete.
                val profile = AppUtils.getUserProfile(viewModel.context)
                val phoneNumber = profile?.firstName
                val email = profile?.lastName
                // phone is non-null only when the profile phone is non-empty. It is then combined
                // with phonePrefix, or with an empty string when the prefix is null.
                val phone = profile?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(profile?.phonePrefix ?: "", it) }
                val address = profile?.email
                // The profile is complete only when all four values are non-null and non-empty.
                val profileComplete = !phoneNumber.isNullOrEmpty() &&
                    !email.isNullOrEmpty() &&
                    !phone.isNullOrEmpty() &&
                    !address.isNullOrEmpty()
                val name = viewModel.nameInput.value as String?
                val addressInput = viewModel.addressInput.value as String?
                val cityInput = viewModel.cityInput.value as String?
                val countyInput = viewModel.titleInput.value as String?
                val descInput = viewModel.descriptionInput.value as String?
                if (!profileComplete) {
                    // With an incomplete profile, no order is built; true is posted to emailInput
                    // instead.
                    viewModel.emailInput.k(true)
                } else {
                    // The empty-string fallbacks never apply here, because profileComplete already
                    // required each value to be non-empty.
                    val contact = OrderContactDetails(
                        phoneNumber ?: "",
                        email ?: "",
                        phone ?: "",
                        null,
                        address ?: ""
                    )
                    // A missing benefit, price, club or period becomes an empty string rather than
                    // stopping the order.
                    val benefitId = (pendingEvents.value as BenefitResponse?)?.id ?: ""
                    val priceRaw = (categoryOptions.value as SubscriptionPeriodResponse?)?.price?.raw ?: ""
                    val clubId = (viewModel.selectedClubLocation.value as ClubLocationResponse?)?.id ?: ""
                    // isLocalPrice is true only for the exact string "1". A null or any other
                    // value gives false.
                    val isLocalPrice = (categoryOptions.value as SubscriptionPeriodResponse?)?.isLocalPrice == "1"
                    val periodId = (categoryOptions.value as SubscriptionPeriodResponse?)?.id ?: ""
                    // The last order argument is the inverse of the checkbox: null or false gives
                    // true, and true gives false.
                    val isChecked = viewModel.isChecked.value as Boolean?
                    val order = WorldClassOrder(
                        benefitId,
                        priceRaw,
                        clubId,
                        isLocalPrice,
                        periodId,
                        name,
                        addressInput,
                        cityInput,
                        countyInput,
                        descInput,
                        isChecked == null || !isChecked
                    )
                    val request = WorldClassOrderRequest(contact, order)
                    val benefit = pendingEvents.value as BenefitResponse?
                    val targetWrapper = PririnoCheckoutWrapper(
                        request,
                        benefit?.imageUrl,
                        benefit?.displayTitle,
                        benefit?.brand?.name,
                        benefit?.brand?.country?.name,
                        benefit?.brand?.country?.flagIconUrl
                    )
                    // The wrapper is posted to orderNumber before the analytics event is logged.
                    viewModel.orderNumber.k(targetWrapper)
                    val orderedBenefit = pendingEvents.value as BenefitResponse?
                    if (orderedBenefit != null) {
                        // The price is read again, with the same empty-string fallback as
                        // priceRaw.
                        val price = (categoryOptions.value as SubscriptionPeriodResponse?)?.price?.raw ?: ""
                        AnalyticsEvents.logBeginCheckout(orderedBenefit, price)
                    }
                }
            }

            5 -> {
                val benefit = (b2.getViewModel() as DashboardViewModel).pendingEvents.value as BenefitResponse?
                if (benefit != null) {
                    val termsAndConditions = benefit.termsAndConditions
                    // The benefit's own terms are shown in an in-app text dialog and the method
                    // returns. Only when the benefit or its terms are missing does it fall back to
                    // the session's cookiesPolicy. If neither exists, nothing opens.
                    if (termsAndConditions != null) {
                        val title =
                            b2.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                        HomeInfoTextFragment.processAppEvent(title, termsAndConditions).show(b2.parentFragmentManager, "")
                        return
                    }
                }
                val session = SessionRegistry.getCurrentSession()
                if (session != null) {
                    val legal = session.legal
                    if (legal != null) {
                        val cookiesPolicy = legal.cookiesPolicy
                        if (cookiesPolicy != null) {
                            // The fallback opens the cookiesPolicy page under the translated terms
                            // and conditions title.
                            UrlLauncher.openWebPage(
                                b2,
                                cookiesPolicy,
                                LocalizedStrings.translate(b2.getString(R.string.terms_and_conditions))
                            )
                        }
                    }
                }
            }

            else -> {
                // The else branch shows fiscal information when it is non-null, even when it is an
                // empty string.
                val benefit = (b2.getViewModel() as DashboardViewModel).pendingEvents.value as BenefitResponse?
                if (benefit != null) {
                    val fiscalTreatment = benefit.fiscalTreatment
                    if (fiscalTreatment != null) {
                        HomeInfoTextFragment.processAppEvent(
                            b2.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                            fiscalTreatment
                        ).show(b2.parentFragmentManager, "")
                    }
                }
            }
        }
    }
}

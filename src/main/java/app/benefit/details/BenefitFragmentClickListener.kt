/*
 * Handles taps on the benefit details screen. The action code given to the constructor chooses
 * what a click does: 0 builds a checkout order from the form and the stored user profile, 1 shows
 * terms and 2 shows fiscal text, 3 goes back, and any other value opens the benefit's product
 * link. Form text is read from the fragment's binding and benefit data from its
 * BenefitDetailsViewModel. Results leave as view-model events, in-app info dialogs or started
 * activities. The listener keeps no state beyond its two constructor values.
 */
package app.benefit.details

import analytics.tracking.AnalyticsEvents
import android.content.Intent
import android.net.Uri
import android.view.View
import galdenor.pririno.PointsPagoBenefitResponse as PririnoBenefitPagoResponse
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import app.ui.binding.PririnoBenefitsBinding3
import app.ui.homeinfo.HomeInfoTextFragment
import app.localization.LocalizedStrings
import app.benefit.order.BenefitAccount
import app.benefit.order.PagoOrder
import app.benefit.order.PagoOrderRequest
import app.rules.SessionRegistry
import app.util5.AppUtils
import app.util6.UrlLauncher

class BenefitFragmentClickListener(
    private val fragment: BenefitDetailsPagoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Stays empty unless action 0 finds a raw points value. No other action reads it.
        var analyticsValue = ""
        when (action) {
            0 -> {
                // A null EditText text becomes "", so the order below gets empty strings rather
                // than nulls for any blank field.
                val termsText = (fragment.binding as PririnoBenefitsBinding3).termsInput.etBenefitInput.text?.toString() ?: ""
                val phoneNumber = (fragment.binding as PririnoBenefitsBinding3).phoneNumberInput.etBenefitInput.text?.toString() ?: ""
                val amount = (fragment.binding as PririnoBenefitsBinding3).amountInput.etBenefitInput.text?.toString() ?: ""
                val viewModel = fragment.viewModel as BenefitDetailsViewModel
                val phonePoints = viewModel.points
                val benefit = viewModel.benefit
                val currentProfile = AppUtils.loadUserProfile(viewModel.app)
                val firstName = currentProfile?.getFirstName()
                val lastName = currentProfile?.getLastName()
                val fullPhoneNumber = b2_2.g(currentProfile?.getPhonePrefix() ?: "", currentProfile?.getPhone())
                val email = currentProfile?.getEmail()
                // All four profile fields must be non-empty. A missing profile makes each of them
                // null, so the check fails.
                val check = !firstName.isNullOrEmpty() &&
                        !lastName.isNullOrEmpty() &&
                        !fullPhoneNumber.isNullOrEmpty() &&
                        !email.isNullOrEmpty()
                if (!check) {
                    // On an incomplete profile only this event is raised. No order is built, no
                    // checkout event is sent and no analytics are logged.
                    viewModel.incompleteProfileEvent.k(true)
                    return
                }
                // The elvis fallbacks cannot apply here because the check above passed. The fourth
                // argument is always passed as null.
                val benefitAccount = BenefitAccount(firstName ?: "", lastName ?: "", fullPhoneNumber ?: "", null, email ?: "")
                // The fields, in order, are the benefit id, the raw points value, the raw tax, the
                // typed phone number, the amount and the terms text. Any missing value becomes "".
                val total = PagoOrder(
                    benefit.d()?.getId() ?: "",
                    phonePoints.d()?.getValue()?.getRaw() ?: "",
                    phonePoints.d()?.getTax()?.getRaw() ?: "",
                    phoneNumber,
                    amount,
                    termsText
                )
                val request = PagoOrderRequest(benefitAccount, total)
                val title = benefit.d()?.getTitle5()
                val imageUrl = benefit.d()?.getImageUrl()
                val brandName = benefit.d()?.getBrand()?.getName()
                val brandCountry = benefit.d()?.getBrand()?.getCountry()?.getName()
                val flagIconUrl = benefit.d()?.getBrand()?.getCountry()?.getFlagIconUrl()
                // Apart from the request, the display fields for the checkout screen may each be
                // null.
                val wrapper = PririnoCheckoutWrapper(request, imageUrl, title, brandName, brandCountry, flagIconUrl)
                // The checkout event goes out before the analytics step. If benefit.d() is null on
                // the next line, checkout has still been triggered and only the logging is
                // skipped.
                viewModel.checkoutEvent.k(wrapper)
                val selectedBenefit = benefit.d() ?: return
                val value = phonePoints.d()?.getValue()?.getRaw()
                if (value != null) {
                    analyticsValue = value
                }
                // If the raw points value is "1500", that string is logged. If it is null, "" is
                // logged.
                AnalyticsEvents.logBeginCheckout(selectedBenefit, analyticsValue)

            }

            1 -> {
                // Terms text on the benefit itself takes precedence and is shown in an in-app info
                // dialog. The return skips the session URL fallback below.
                val currentBenefit: PririnoBenefitPagoResponse? = (fragment.viewModel as BenefitDetailsViewModel).benefit.d()
                if (currentBenefit != null) {
                    val benefitTerms = currentBenefit.getTermsAndCondition()
                    if (benefitTerms != null) {
                        val title = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                        HomeInfoTextFragment.factory.newInfoFragmentWithTitle(title, benefitTerms).R1(fragment.M0(), "")
                        return
                    }
                }
                // This is the fallback when there is no benefit or it has no terms. If the
                // session, its urls or the terms URL is missing, the click does nothing.
                val currentSession = SessionRegistry.getCurrentSession()
                if (currentSession != null) {
                    val urls = currentSession.getUrls()
                    if (urls != null) {
                        val terms = urls.getTerms()
                        if (terms != null) {
                            // The terms URL opens through UrlLauncher, titled with the translated
                            // terms-and-conditions label.
                            UrlLauncher.openWebPage(fragment,
                                terms,
                                LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions)))
                            return

                        }
                    }
                }
            }

            2 -> {
                // When the benefit or its fiscal treatment is missing, this click does nothing.
                val currentBenefit = (fragment.viewModel as BenefitDetailsViewModel).benefit.d()
                if (currentBenefit != null) {
                    val fiscalTreatment = currentBenefit.getFiscalTreatment()
                    if (fiscalTreatment != null) {
                        val title = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                        HomeInfoTextFragment.factory.newInfoFragmentWithTitle(title, fiscalTreatment)
                            .R1(fragment.M0(), "")
                        return
                    }
                }
            }

            3 -> {
                // Does nothing while the fragment has no activity.
                fragment.activity?.onBackPressed()
            }

            else -> {
                // This branch catches every action code other than 0 to 3. It needs a non-null
                // product link, or the click does nothing.
                val currentBenefit = (fragment.viewModel as BenefitDetailsViewModel).benefit.d()
                if (currentBenefit != null) {
                    val productLink = currentBenefit.getProductLink()
                    if (productLink != null) {
                        // Any exception from parsing the link or starting the activity is
                        // swallowed, so a link that no app can open just leaves the click without
                        // effect.
                        try {
                            val uri = Uri.parse(productLink)
                            val action = Intent.ACTION_VIEW
                            val intent = Intent(action, uri)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(intent)
                            return
                        } catch (e: Exception) {
                            return
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles several buttons of MedicalBenefitFragment through one class, with kind choosing the
 * action: 0 goes back, 1 opens the product link, 2 builds a checkout order, 3 shows terms and any
 * other value shows fiscal information. Every kind except 0 reads the benefit from the view
 * model's benefitResult and treats its data as a MedicalInsuranceBenefit. Kind 2 checks the saved
 * user profile and either raises profileErrorEvent or posts a checkout wrapper on orderEvent and
 * logs the begin-checkout event. Terms come from the benefit's own text when present, else from
 * the current session's legal terms URL.
 */
package app.galdenor.benefits

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import app.benefit.order.BenefitAccount
import app.benefit.order.MedicalInsuranceOrder
import app.benefit.order.MedicalInsuranceOrderRequest
import app.benefit3.GaldeNorPririnoBenefitMedicalInsuranceResponse as MedicalInsuranceBenefit
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.binding.PririnoBenefitDetailsBinding
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher
import analytics.tracking.AnalyticsEvents

class BenefitsClickListener(private val fragment: MedicalBenefitFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                val viewModel = fragment.getViewModel() as BenefitViewModel
                // With no result or no data the URL is null and the click does nothing.
                val benefit = (viewModel.benefitResult.getValue() as ResourceWrapper?)?.data
                val url = (benefit as MedicalInsuranceBenefit?)?.productLink
                if (url != null) {
                    try {
                        // Any exception, such as no app able to view the URL, is swallowed, so the
                        // click has no visible effect.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
            2 -> {
                val binding = fragment.getBinding() as PririnoBenefitDetailsBinding
                // Form fields fall back to "" when the text is null; these two are not validated
                // before the order is built.
                val idNumber = binding.mActionLayoutTwo.editText.getText()?.toString() ?: ""
                val phone = binding.mActionLayoutThree.editText.getText()?.toString() ?: ""

                val viewModel = fragment.getViewModel() as BenefitViewModel
                val profile = AppUtils.loadUserProfile(viewModel.context)
                val firstName = profile?.getFirstName()
                val lastName = profile?.getLastName()
                val phonePrefix = profile?.phonePrefix ?: ""
                // The prefix is added only when the profile phone is non-empty: prefix "+1" and
                // phone "555" give "+1555", while an empty phone gives "" whatever the prefix.
                val phoneFull = profile?.getPhone()?.takeIf { it.isNotEmpty() }?.let { phonePrefix + it } ?: ""
                val email = profile?.getEmail()

                // All four profile values must be present; a missing profile fails every check.
                val valid = !firstName.isNullOrEmpty() &&
                    !lastName.isNullOrEmpty() &&
                    !phoneFull.isNullOrEmpty() &&
                    !email.isNullOrEmpty()

                if (!valid) {
                    // Signals the profile error instead of building an order; nothing else is
                    // posted.
                    viewModel.profileErrorEvent.setValue(true)
                } else {
                    // After validation the "" fallbacks never apply; they only satisfy the
                    // non-null parameters.
                    val account = BenefitAccount(firstName ?: "", lastName ?: "", phoneFull, null, email ?: "")
                    val benefit = (viewModel.benefitResult.getValue() as ResourceWrapper?)?.data as MedicalInsuranceBenefit?
                    val order = MedicalInsuranceOrder(
                        benefit?.id ?: "",
                        phone,
                        idNumber,
                        viewModel.checkboxState.getValue() ?: false
                    )
                    // The order is posted even when the benefit is null, with an empty id and null
                    // display fields in the wrapper.
                    val request = MedicalInsuranceOrderRequest(account, order)
                    viewModel.orderEvent.setValue(
                        PririnoCheckoutWrapper(
                            request,
                            benefit?.imageUrl,
                            benefit?.titleText,
                            benefit?.getBrand()?.name,
                            benefit?.getBrand()?.getCountry()?.name,
                            benefit?.getBrand()?.getCountry()?.getFlagIconUrl()
                        )
                    )
                    // Analytics is logged only for a present benefit, after the order has been
                    // posted.
                    if (benefit != null) {
                        AnalyticsEvents.logBeginCheckout(
                            benefit,
                            phone
                        )
                    }
                }
            }
            3 -> {
                val viewModel = fragment.getViewModel() as BenefitViewModel
                // Throws ClassCastException if the data is present but not a
                // MedicalInsuranceBenefit.
                val terms = (viewModel.benefitResult.getValue() as ResourceWrapper?)
                    ?.data
                    ?.let { (it as MedicalInsuranceBenefit).getTermAndCondition() }
                // Inline terms take precedence; the return skips the session URL fallback.
                if (terms != null) {
                    val label = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(label, terms)
                        .show(fragment.parentFragmentManager, "")
                    return
                }
                // Falls back to the session's terms URL, titled with the translated terms label;
                // with neither source nothing is shown.
                val legalConfig = SessionRegistry.getCurrentSession()?.legal
                val termsUrl = legalConfig?.terms
                if (termsUrl != null) {
                    UrlLauncher.open(
                        fragment,
                        termsUrl,
                        LocalizedStrings.translate(
                            fragment.getString(R.string.terms_and_conditions)
                        )
                    )
                }
            }
            else -> {
                val viewModel = fragment.getViewModel() as BenefitViewModel
                val fiscal = (viewModel.benefitResult.getValue() as ResourceWrapper?)
                    ?.data
                    ?.let { (it as MedicalInsuranceBenefit).getFiscalTreatment() }
                // Fiscal information has no fallback, so a null value leaves the click without
                // effect.
                if (fiscal != null) {
                    val label = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(label, fiscal)
                        .show(fragment.parentFragmentManager, "")
                }
            }
        }
    }
}

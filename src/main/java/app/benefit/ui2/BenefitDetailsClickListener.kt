/*
 * Handles the benefit screen's clicks, with the integer action choosing the behaviour: 0 goes
 * back, 1 builds an order, 2 shows terms, and anything else shows fiscal information. The order
 * path reads the stored user profile and the view model's selection LiveData at click time. It
 * then publishes the result in orderResult, which the fragment forwards to the shared view model.
 * Incomplete contact data sets missingUserData instead and builds no order.
 */
package app.benefit.ui2

import android.view.View

import analytics.tracking.AnalyticsEvents as BenefitAnalytics
import app.benefit.ui2.CompanyViewModel as BenefitDetailViewModel
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import app.rules.SessionRegistry
import app.localization.LocalizedStrings
import app.util5.AppUtils
import app.util6.UrlLauncher
import app.benefit.order.BenefitAccount as BeneficiaryData
import app.benefit.order.CoreDejunOrderRequest as BenefitOrder
import app.benefit.order.CoreDejunOrder as BenefitOrderData
import app.checkout.GaldeNorPririnoCheckoutWrapper as MultibenOrderResult
import app.ui.homeinfo.HomeInfoTextFragment

class BenefitDetailsClickListener(
    val fragment: BenefitDetailsFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        BenefitDetailsFragment.requestCode
        when (action) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                val viewModel = fragment.viewModel as BenefitDetailViewModel
                val benefitConfig = viewModel.benefitConfig
                val benefitDetails = viewModel.benefitDetails
                val user = AppUtils.loadUserProfile(viewModel.userStorage)
                val firstName = user?.firstName
                val lastName = user?.lastName
                // Phone is null when the stored number is missing or empty, so the guard below
                // rejects it; otherwise the prefix (empty if absent) and the number go to b2_2.g.
                val phone = user?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(user?.phonePrefix ?: "", it) }
                val email = user?.email
                // Any missing or empty contact field stops here: the fragment observes
                // missingUserData being true and reports the failure to the shared view model.
                if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || phone.isNullOrEmpty() || email.isNullOrEmpty()) {
                    viewModel.missingUserData.setValue(true)
                    return
                }

                // The selected quantity and amount depend on how the benefit value is picked
                val quantity: String?
                val amount: String?
                when (benefitConfig.value?.display?.type) {
                    "radio" -> {
                        val selection = viewModel.radioSelection.value
                        quantity = selection?.ticketCount?.value
                        amount = selection?.ticketValue?.value
                    }
                    "dropdown" -> {
                        val selection = viewModel.dropdownSelection.value
                        quantity = selection?.ticketCount?.value
                        amount = selection?.ticketValue?.value
                    }
                    "number" -> {
                        // The "number" type takes its quantity from the first param's ticket count
                        // and falls back to "1" when params are null or empty; the amount is the
                        // value typed in.
                        quantity = benefitConfig.value?.display?.params?.let { it.firstOrNull() }?.ticketCount?.value ?: "1"
                        amount = viewModel.numberValue.value
                    }
                    else -> {
                        // An unknown or missing display type leaves both values null, so the order
                        // carries empty strings and analytics computes 1 × 0.
                        quantity = null
                        amount = null
                    }
                }

                val beneficiary = BeneficiaryData(firstName ?: "", lastName ?: "", phone ?: "", null, email ?: "")
                val benefitId = benefitDetails.value?.itemId ?: ""
                val optionChecked = viewModel.optionChecked.value ?: false
                val selectionCode = viewModel.selection.value?.id ?: ""
                // Missing item id, amount, quantity or selection id become empty strings, and an
                // unset option counts as false.
                val orderData = BenefitOrderData(benefitId, amount ?: "", optionChecked, quantity ?: "", selectionCode)
                val order = BenefitOrder(beneficiary, orderData)
                val type = benefitDetails.value?.type
                val name = benefitDetails.value?.title
                val providerName = benefitDetails.value?.brand?.name
                val providerTitle = benefitDetails.value?.brand?.country?.name
                val providerDescription = benefitDetails.value?.brand?.country?.flagIconUrl
                // Setting orderResult triggers the fragment's observer, which hands the result to
                // the activity-scoped view model.
                viewModel.orderResult.setValue(MultibenOrderResult(order, benefitDetails.value?.imageUrl, name, providerName, providerTitle, providerDescription))

                // Quantity "3" and amount "50" give 150.0, logged as "150.0". A non-numeric
                // quantity counts as 1 and a non-numeric amount as 0.
                val quantityNumber = quantity?.toDoubleOrNull() ?: 1.0
                val amountNumber = amount?.toDoubleOrNull() ?: 0.0
                val total = quantityNumber * amountNumber
                // The begin-checkout event is logged only when benefit details are loaded.
                benefitDetails.value?.let { BenefitAnalytics.logBeginCheckout(it, total.toString()) }
            }
            2 -> {
                val termsUrl = (fragment.viewModel as BenefitDetailViewModel).benefitDetails.value?.termsAndConditions
                // Benefit-specific terms open in an in-app info dialog, and the return keeps the
                // general terms from opening as well.
                if (termsUrl != null) {
                    val title = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(title, termsUrl).show(fragment.parentFragmentManager, "")
                    return
                }
                // Fall back to the general terms and conditions page
                val defaultTermsUrl = SessionRegistry.getCurrentSession()?.legal?.terms
                if (defaultTermsUrl != null) {
                    val title = fragment.getString(R.string.terms_and_conditions)
                    // With no current session or no terms URL, the click does nothing.
                    UrlLauncher.launch(fragment, defaultTermsUrl, LocalizedStrings.translate(title))
                }
            }
            else -> {
                // This covers action 3 from the benefit section and any other code; when
                // fiscalTreatment is null the click does nothing.
                val fiscalInformationUrl = (fragment.viewModel as BenefitDetailViewModel).benefitDetails.value?.fiscalTreatment
                if (fiscalInformationUrl != null) {
                    val title = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(title, fiscalInformationUrl).show(fragment.parentFragmentManager, "")
                }
            }
        }
    }
}

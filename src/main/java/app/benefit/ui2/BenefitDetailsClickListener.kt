package app.benefit.ui2

import android.view.View

import analytics.BenefitAnalytics
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import config.ConfigProvider
import extensions.UserExtensions
import navigation.FragmentNavigation
import orders.BeneficiaryData
import orders.BenefitOrder
import orders.BenefitOrderData
import results.MultibenOrderResult
import webcontent.WebContentDialog
import webview.WebViewArgs

/**
 * One listener class serves every control on the details screen. The action picks what a click
 * does: 0 goes back, 1 continues with the order, 2 opens the terms, and any other value opens the
 * fiscal information.
 */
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
                val viewModel = fragment.getViewModel() as BenefitDetailViewModel
                val benefitConfig = viewModel.benefitConfig
                val benefitDetails = viewModel.benefitDetails
                val user = UserExtensions.getCurrentUser(viewModel.userStorage)
                val firstName = user?.firstName
                val lastName = user?.lastName
                val phone = b2_2.g(user?.phonePrefix ?: "", user?.phoneNumber)
                val email = user?.email
                // Ordering stops here if first name, last name, phone or email is null or empty.
                // No order result is built, and the fragment's missingUserData observer handles
                // the flag instead.
                if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || phone.isNullOrEmpty() || email.isNullOrEmpty()) {
                    viewModel.missingUserData.k(true)
                    return
                }

                // The selected quantity and amount depend on how the benefit value is picked
                val quantity: String?
                val amount: String?
                when (benefitConfig.value?.valueConfig?.inputType) {
                    "radio" -> {
                        val selection = viewModel.radioSelection.value
                        quantity = selection?.quantity?.value
                        amount = selection?.amount?.value
                    }
                    "dropdown" -> {
                        val selection = viewModel.dropdownSelection.value
                        quantity = selection?.quantity?.value
                        amount = selection?.amount?.value
                    }
                    "number" -> {
                        // For "number" input the quantity falls back to "1" when no configured
                        // quantity is found, and the amount is the typed value.
                        quantity = benefitConfig.value?.valueConfig?.options?.let { a90.n_2.C(it) }?.quantity?.value ?: "1"
                        amount = viewModel.numberValue.value
                    }
                    else -> {
                        // An unknown or missing input type leaves both values null, so the order
                        // carries empty strings for them.
                        quantity = null
                        amount = null
                    }
                }

                // All four fields were checked non-empty above, so these fallbacks are never used.
                val beneficiary = BeneficiaryData(firstName ?: "", lastName ?: "", phone ?: "", null, email ?: "")
                val benefitId = benefitDetails.value?.id ?: ""
                val optionChecked = viewModel.optionChecked.value ?: false
                val selectionCode = viewModel.selection.value?.code ?: ""
                val orderData = BenefitOrderData(benefitId, amount ?: "", optionChecked, quantity ?: "", selectionCode)
                val order = BenefitOrder(beneficiary, orderData)
                val type = benefitDetails.value?.type
                val name = benefitDetails.value?.name
                val providerName = benefitDetails.value?.provider?.name
                val providerTitle = benefitDetails.value?.provider?.details?.title
                val providerDescription = benefitDetails.value?.provider?.details?.description
                viewModel.orderResult.k(MultibenOrderResult(order, name, type, providerName, providerTitle, providerDescription))

                // The analytics total treats a missing or unparsable quantity as 1 and amount as
                // 0. For example, "2" and "50" give "100.0", and an empty amount gives "0.0".
                val quantityNumber = quantity?.toDoubleOrNull() ?: 1.0
                val amountNumber = amount?.toDoubleOrNull() ?: 0.0
                val total = quantityNumber * amountNumber
                benefitDetails.value?.let { BenefitAnalytics.trackContinue(it, total.toString()) }
            }
            2 -> {
                // A benefit-specific terms URL opens in a dialog. Without it the general terms
                // link from config opens in a web view, and if neither exists the click does
                // nothing.
                val termsUrl = (fragment.getViewModel() as BenefitDetailViewModel).benefitDetails.value?.termsUrl
                if (termsUrl != null) {
                    val title = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                    WebContentDialog.newInstance(title, termsUrl).show(fragment.M0(), "")
                    return
                }
                // Fall back to the general terms and conditions page
                val defaultTermsUrl = ConfigProvider.getConfig()?.links?.termsAndConditionsUrl
                if (defaultTermsUrl != null) {
                    val title = fragment.getString(R.string.terms_and_conditions)
                    FragmentNavigation.openWebView(fragment, defaultTermsUrl, WebViewArgs.create(title))
                }
            }
            else -> {
                // Actions other than 0 to 2 land here. Nothing is shown when the benefit has no
                // fiscal information URL.
                val fiscalInformationUrl = (fragment.getViewModel() as BenefitDetailViewModel).benefitDetails.value?.fiscalInformationUrl
                if (fiscalInformationUrl != null) {
                    val title = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                    WebContentDialog.newInstance(title, fiscalInformationUrl).show(fragment.M0(), "")
                }
            }
        }
    }
}

package app.benefit7

import android.view.View
import app.benefit.order.BenefitAccount
import app.benefit.order.DestineInsuranceOrder
import app.benefit.order.DestineInsuranceOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import com.upromania.galdenor.R
import insurance.InsuranceResponse
import insurance.OrderDetailsResponse

/**
 * The insurance screen's clicks, by kind: 0 the order button orders the insurance the partner page
 * configured (the checkout opens through the view model's navigation event; a profile without
 * name, phone or e-mail asks for it through the retry event instead), 1 the terms link and 2 the
 * fiscal information show the order's texts, 3 the partner page's toolbar walks the page back
 * (the screen is left when it has no earlier page), any other kind leaves the screen.
 */
class BenefitClickListener(
    private val fragment: BenefitDetailsInsuranceFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val order = viewModel.errorEvents.value as OrderDetailsResponse?
        when (kind) {
            0 -> {
                order ?: return
                val insurance = viewModel.loadingEvents.value as InsuranceResponse?
                val profile = AppUtils.loadUserProfile(fragment.requireContext())
                val firstName = profile?.firstName
                val lastName = profile?.lastName
                val phone = profile?.phonePrefix.orEmpty() + profile?.phone.orEmpty()
                val email = profile?.email
                if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || profile?.phone.isNullOrEmpty() || email.isNullOrEmpty()) {
                    viewModel.retryEvents.value = true
                    return
                }
                val request = DestineInsuranceOrderRequest(
                    BenefitAccount(firstName, lastName, phone, null, email),
                    DestineInsuranceOrder(insurance?.getId().orEmpty())
                )
                val brand = insurance?.getBrand()
                viewModel.navigationEvents.value = GaldeNorPririnoCheckoutWrapper(
                    request,
                    order.getOrderNumber(),
                    order.getOrderType(),
                    insurance?.getImageUrl(),
                    insurance?.getRawTitle(),
                    brand?.name,
                    brand?.country?.name,
                    brand?.country?.flagIconUrl
                )
            }
            1 -> order?.getTermsAndConditions()?.let {
                val title = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                HomeInfoTextFragment.newInfoFragmentWithTitle(title, it).show(fragment.childFragmentManager, "")
            }
            2 -> order?.getFiscalInformation()?.let {
                val title = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                HomeInfoTextFragment.newInfoFragmentWithTitle(title, it).show(fragment.childFragmentManager, "")
            }
            3 -> if (!fragment.onBackPressed()) fragment.activity?.onBackPressed()
            else -> fragment.activity?.onBackPressed()
        }
    }
}

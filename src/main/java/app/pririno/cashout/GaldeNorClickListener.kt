/*
 * Turns a click into one of four actions, chosen by the fragmentNumber passed in at construction.
 * 0 calls onBackPressed on the fragment's L0() result. 1 builds a cash-out checkout from the
 * stored user profile and the BenefitViewModel's benefit and amount, or reports an error when the
 * profile is incomplete. 2 shows the benefit's terms text, or falls back to the session's legal
 * terms. Every other number shows the benefit's fiscal information. Each branch casts the
 * fragment's view model to BenefitViewModel, so any other view model type fails with
 * ClassCastException.
 */
package app.pririno.cashout

import app.util6.UrlLauncher
import android.view.View
import app.benefit.order.BenefitAccount
import app.benefit.order.CashOutOrder
import app.benefit.order.CashOutOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.ui.homeinfo.HomeInfoTextFragment
import app.localization.LocalizedStrings
import app.rules.SessionRegistry.getCurrentSession
import analytics.tracking.AnalyticsEvents.logBeginCheckout
import app.util5.AppUtils
import com.upromania.galdenor.R

/**
 * fragmentNumber never changes after construction, so each click on one listener runs the same
 * branch; negatives and numbers above 2 all reach the fiscal-information branch.
 */
class GaldeNorClickListener(private val fragment: BenefitCashOutFragment, private val fragmentNumber: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (fragmentNumber) {
            0 -> {
                // The safe call skips the back press when L0() returns null.
                fragment.L0()?.onBackPressed()
            }

            1 -> {
                val viewModel = ((fragment.requireViewModel()) as BenefitViewModel)
                val amountType = viewModel.amounts
                val benefit = viewModel.benefit

                val userProfile = AppUtils.getUserProfile(viewModel.context)

                val firstName = userProfile?.firstName
                val lastName = userProfile?.lastName
                // An empty phone becomes null so it fails the completeness check, and a missing
                // prefix counts as empty; prefix "+1" with phone "555" gives "+1555".
                val phoneNumber = userProfile?.phone?.takeIf { it.isNotEmpty() }
                    ?.let { userProfile?.phonePrefix.orEmpty() + it }
                val email = userProfile?.email

                // All four values must be non-empty, otherwise no request is built.
                val areExtraInfoProvided = !firstName.isNullOrEmpty() &&
                        !lastName.isNullOrEmpty() &&
                        !phoneNumber.isNullOrEmpty() &&
                        !email.isNullOrEmpty()

                if (areExtraInfoProvided) {
                    // Here the values are already known to be non-empty, so orEmpty only supplies
                    // the non-null type and never substitutes "".
                    val benefitAccount = BenefitAccount(
                        firstName = firstName.orEmpty(),
                        lastName = lastName.orEmpty(),
                        phoneNumber = phoneNumber.orEmpty(),
                        email = email.orEmpty()
                    )

                    // The benefit id and amount default to empty strings when absent, and the
                    // request is still built with them.
                    val cashOutOrder = CashOutOrder(
                        benefit.d()?.data?.id.orEmpty(),
                        amountType.d().orEmpty()
                    )

                    val cashOutRequest = CashOutOrderRequest(
                        benefitAccount,
                        cashOutOrder
                    )

                    // The display fields stay nullable and are passed on as they are.
                    val pririnoCheckoutWrapper = PririnoCheckoutWrapper(
                        cashOutRequest,
                        benefit.d()?.data?.imageUrl,
                        benefit.d()?.data?.titleText,
                        benefit.d()?.data?.brand?.name,
                        benefit.d()?.data?.brand?.country?.name,
                        benefit.d()?.data?.brand?.country?.flagIconUrl
                    )

                    // The wrapper is handed to viewModel.pririnoCheckoutWrapper before the
                    // analytics event is logged.
                    viewModel.pririnoCheckoutWrapper.k(pririnoCheckoutWrapper)

                    // The begin-checkout event is logged only when benefit data exists, and the
                    // amount is read again, defaulting to an empty string.
                    viewModel.benefit.d()?.data?.let {
                        logBeginCheckout(it, viewModel.amounts.d().orEmpty())
                    }

                } else {
                    // An incomplete profile only passes true to viewModel.errors.
                    viewModel.errors.k(true)
                }
            }

            2 -> {
                // Despite its name, this variable holds the terms-and-conditions content, not the
                // benefit.
                val benefit = ((fragment.requireViewModel()) as BenefitViewModel)
                    .benefit.d()?.data?.termsAndConditionsContent

                if (benefit != null) {
                    val instance = HomeInfoTextFragment.factory.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                        benefit
                    )
                    instance.R1(fragment.M0(), "")

                } else {
                    // The fallback runs only when both a current session and its legal terms
                    // exist, passing them with the translated terms label; otherwise the click
                    // does nothing.
                    getCurrentSession()?.legal?.terms?.apply {
                        UrlLauncher.open(
                            fragment,
                            this,
                            LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions))
                        )
                    }
                }
            }

            else -> {
                val benefit = ((fragment.requireViewModel()) as BenefitViewModel)
                    .benefit.d()?.data?.fiscalInformation

                // This branch has no fallback, so a click does nothing when fiscal information is
                // absent.
                if (benefit != null) {
                    val instance = HomeInfoTextFragment.factory.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                        benefit
                    )
                    instance.R1(fragment.M0(), "")
                }
            }
        }
    }
}

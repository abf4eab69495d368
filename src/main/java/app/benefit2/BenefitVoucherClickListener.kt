/*
 * Routes clicks on the voucher details screen by the integer type fixed at construction. Type 0
 * shows fiscal information, 1 goes back, 2 builds an order and hands a checkout wrapper to the
 * view model, 3 shows terms and conditions, and any other value opens the product link. Every
 * branch reads the fragment's view model state when the click happens, so it acts on the detail
 * and selected value that were loaded last.
 */
package app.benefit2

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.benefit.order.BenefitAccount
import app.benefit.order.OrderVoucherRequest
import app.benefit.order.VoucherOrder
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher
import galdenor.voucher.VoucherResponse
import galdenor.voucher.VoucherValue
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

/**
 * One listener is created per button, and type picks its branch. Any type outside 0..3, including
 * a negative one, reaches the product link branch.
 */
class BenefitVoucherClickListener(private val fragment: BenefitVoucherDetailsFragment, private val type: Int) :
    View.OnClickListener{
    override fun onClick(view: View) {
        when (type){
            0->{
                (fragment.viewModel().voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.also {
                    // Nothing happens when the detail is not loaded or has no fiscal information;
                    // there is no fallback text.
                    it.fiscalInformation?.also { fiscal->
                        HomeInfoTextFragment.Companion.newInfoFragmentWithTitle(
                            fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                            fiscal
                        ).show(fragment.parentFragmentManager, "")
                    }
                }
            }
            1->{
                // Does nothing once the fragment is detached, because activity is then null.
                fragment.activity?.onBackPressed()
            }
            2->{
                val viewModel = fragment.viewModel()
                val voucherDetail = viewModel.voucherDetail
                val currentSelectedValue = viewModel.currentSelectedValue
                val account = viewModel.userDetail
                val phone = account?.firstName
                val email = account?.lastName
                // The prefix is joined only when the phone is non-empty, and a missing prefix is
                // passed as an empty string.
                val name = account?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(account?.phonePrefix ?: "", it) }
                val address = account?.email
                // All four values must be non-null and non-empty. If any one is missing, the else
                // branch flags the profile error and no checkout starts.
                val canOrder = !phone.isNullOrEmpty() && !email.isNullOrEmpty() && !name.isNullOrEmpty() && !address.isNullOrEmpty()
                if (canOrder) {
                    // The empty-string fallbacks can never apply here because canOrder has already
                    // checked every value; the fourth argument is always null.
                    val benefitAccount = BenefitAccount(phone ?: "", email ?: "", name ?: "", null, address ?: "")
                    // With no value selected, the id and price become empty strings and the order
                    // is still built.
                    val voucherId = (currentSelectedValue.value as VoucherValue?)?.id ?: ""
                    val voucherPrice = (currentSelectedValue.value as VoucherValue?)?.price?.raw ?: ""
                    val orderRequest = OrderVoucherRequest(benefitAccount, VoucherOrder(voucherId, voucherPrice))
                    val voucherName = (currentSelectedValue.value as VoucherValue?)?.name
                    val imageUrl = (voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.imageUrl
                    val brandName = (voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.brand?.name
                    val countryName = (voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.brand?.country?.name
                    val flagIconUrl = (voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.brand?.country?.flagIconUrl
                    // The wrapper carries the order request plus display fields. Any of these
                    // display fields may be null.
                    viewModel.checkoutWrapper.k(PririnoCheckoutWrapper(orderRequest, imageUrl, voucherName, brandName, countryName, flagIconUrl))
                    (currentSelectedValue.value as VoucherValue?)?.let { selected ->
                        AnalyticsEvents.logBeginCheckout(selected, selected.price?.raw ?: "")
                    }
                }else{
                    // Passes true to the profile error holder instead of ordering.
                    viewModel.fillProfileCommentError.k(true)
                }
            }
            3->{
                // Terms of the selected value, else those of the whole benefit
                val termsAndConditions = (fragment.viewModel().currentSelectedValue.value as VoucherValue?)?.termsAndConditions
                    ?: (fragment.viewModel().voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.termsAndConditions
                // Example: if the selected value has null terms and the benefit has terms, the
                // benefit terms are shown. If both are null, the session's legal terms URL is
                // opened.
                if (termsAndConditions != null) {
                    HomeInfoTextFragment.Companion.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                        termsAndConditions
                    ).show(fragment.parentFragmentManager, "")
                } else {
                    // If there is no current session or no terms URL, nothing opens.
                    SessionRegistry.getCurrentSession()?.legal?.termsPago?.also{ termsPago->
                        UrlLauncher.openWebActivity(fragment, termsPago, LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions)))
                    }
                }
            }
            else->{
                (fragment.viewModel().voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.productLink?.also {
                    // Any exception, such as no app being able to handle the URI, is swallowed
                    // with no message to the user.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // Assigning flags replaces all existing intent flags with
                        // FLAG_ACTIVITY_NEW_TASK alone.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        // The link cannot be opened
                    }
                }
            }
        }
    }
}

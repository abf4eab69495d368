/*
 * Handles the clicks on the benefit detail screen: placing an order, showing terms or fiscal text,
 * going back, or opening the partner link. Each button gets its own listener instance, and kind
 * picks the action. Every branch except back casts the fragment's viewModel to
 * BenefitDetailsViewModel, so that cast throws if the fragment holds another model type. The order
 * branch does not navigate itself. It only writes errorLiveData or orderLiveData and leaves the
 * reaction to whoever observes those values.
 */
package app.benefit.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.benefit.order.BenefitAccount
import app.benefit.order.DordeLorOrder
import app.benefit.order.DordeLorOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.util6.UrlLauncher
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

/**
 * kind 0 to 3 choose fixed actions, and every other value, negative ones included, falls to the
 * partner-site branch.
 */
class BenefitClickHandler(private val fragment: BenefitDordeLorFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val host = fragment
        when (kind) {
            0 -> { // place the order, or ask for a complete profile
                val viewModel = host.viewModel as BenefitDetailsViewModel
                with(viewModel) {
                    val benefit = benefitLiveData
                    val voucher = voucherLiveData
                    val userProfile = AppUtils.loadUserProfile(getAppContext())
                    val firstName = userProfile?.firstName
                    val lastName = userProfile?.lastName
                    // The phone is built only from a non-empty stored number, otherwise it stays
                    // null, so a missing number alone makes the profile count as incomplete.
                    val phone = userProfile?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(userProfile?.phonePrefix ?: "", it) }
                    val email = userProfile?.email

                    // All four fields must be non-null and non-empty; for example a blank email
                    // string gives false and no order is built.
                    val isProfileComplete = !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !phone.isNullOrEmpty() && !email.isNullOrEmpty()
                    if (isProfileComplete.not()) {
                        // This is set to true on every failed attempt, and nothing is written to
                        // orderLiveData in that case.
                        errorLiveData.value = true
                    } else {
                        // The ?: "" fallbacks only satisfy the types, because the check above
                        // already guarantees non-empty values. The second phone field is never sent.
                        val userAccount = BenefitAccount(firstName ?: "", lastName ?: "", phone ?: "", phone = null, email ?: "")
                        // The voucher id and raw price fall back to empty strings when no voucher
                        // is selected; the flag is true unless profileCompleteLiveData holds
                        // exactly true, so a null value counts as not complete.
                        val orderRequest = DordeLorOrderRequest(userAccount, DordeLorOrder(voucher.value?.id ?: "", voucher.value?.price2?.raw ?: "", profileCompleteLiveData.value != true))
                        // Image, voucher name and brand details may each be null and are passed
                        // into the wrapper unchanged.
                        val wrapper = PririnoCheckoutWrapper(orderRequest, benefit.value?.data?.imageUrl, voucher.value?.name, benefit.value?.data?.brand?.name, benefit.value?.data?.brand?.country?.name, benefit.value?.data?.brand?.country?.flagIconUrl)
                        // setValue needs the main thread, which click callbacks run on.
                        orderLiveData.value = wrapper

                        voucher.value?.let {
                            // The checkout event is logged only when a voucher exists, after the
                            // order has already been published.
                            AnalyticsEvents.logBeginCheckout(it, (it.price2?.raw ?: ""))
                        }
                    }
                }
            }
            1 -> { // terms and conditions
                (host.viewModel as BenefitDetailsViewModel).run {
                    // Terms of the selected voucher take precedence; the benefit's own terms are
                    // used only when the voucher has none.
                    val termsAndConditions = voucherLiveData.value?.termsAndConditions ?: benefitLiveData.value?.data?.termsAndConditions
                    termsAndConditions?.let {
                        val term = host.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                        HomeInfoTextFragment.newInfoFragmentWithTitle(term, it).show(host.parentFragmentManager, "")
                    } ?: run {
                        // With no terms text at all, the session's termsPago link opens as a web
                        // page; nothing happens when there is no session or no link.
                        SessionRegistry.getCurrentSession()?.legal?.termsPago?.let {
                            val title = host.getString(R.string.terms_and_conditions)
                            UrlLauncher.openWebPage(host, it, title)
                        }
                    }
                }
            }
            2 -> { // fiscal information
                (host.viewModel as BenefitDetailsViewModel).benefitLiveData.value?.data?.fiscalTreatment?.let {
                    val fiscal = host.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(fiscal, it).show(host.parentFragmentManager, "")
                }
            }
            3 -> { // back
                // A detached fragment has no activity, so the click is then ignored.
                host.activity?.onBackPressed()
            }
            else -> { // open the partner site
                (host.viewModel as BenefitDetailsViewModel).benefitLiveData.value?.data?.let { benefit ->
                    val productLink = benefit.productLink
                    productLink?.let {
                        try {
                            // NEW_TASK is set on the view intent; if startActivity throws, for
                            // instance because no app can handle the URI, the catch below turns
                            // the click into a no-op.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(productLink)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                            host.startActivity(intent)
                        } catch (e: Exception) {
                            // do nothing
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles the taps on the benefit detail screen, choosing its action by the mode fixed at
 * construction. It reads the current benefit and chosen value from the fragment's view model. To
 * order, it checks the stored user profile and then posts either invalidProfileEvent or
 * checkoutEvent, which the fragment observes and turns into a dialog or the checkout sheet. Terms
 * and fiscal texts open as HomeInfoTextFragment dialogs on the fragment's parent fragment manager.
 * Terms can also open as a web page from the session's legal URL.
 */
package app.benefit6

import android.view.View
import androidx.activity.ComponentActivity
import analytics.tracking.AnalyticsEvents
import app.benefit.order.BenefitAccount
import app.benefit.order.UpCoreVacationOrder
import app.benefit.order.UpCoreVacationOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

// Mode 0 goes back, 1 starts the order, 2 shows the terms, any other mode shows the fiscal information.
class BenefitClickHandler(
    private val fragment: BenefitVacationFragment,
    private val mode: Int,
) : View.OnClickListener {
    /**
     * The tapped view is not used: the result depends only on mode and on what the view model
     * holds at the moment of the tap.
     */
    override fun onClick(view: View) {
        when (mode) {
            // If the host activity is not a ComponentActivity, the as? cast yields null and the
            // tap does nothing.
            0 -> {
                (fragment.activity as? ComponentActivity)?.onBackPressed()
            }
            1 -> {
                val viewModel = fragment.viewModel
                val valueLiveData = viewModel.valueLiveData
                val benefitLiveData = viewModel.benefitLiveData
                // The profile is loaded again on each tap, so the check below always sees its
                // current contents.
                val profile = AppUtils.loadUserProfile(viewModel.context)
                val firstName = profile?.firstName
                val lastName = profile?.lastName
                val phonePrefix = profile?.phonePrefix ?: ""
                // The prefix falls back to an empty string; with no phone the number is null, so
                // the completeness check below fails.
                val contactPhone = profile?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(phonePrefix, it) }
                val email = profile?.email
                val hasFirstName = !firstName.isNullOrEmpty()
                // All four fields must be non-empty. For example, first name "Ana", last name
                // "Pop" and an email with an empty phone gives a null contactPhone, so the profile
                // counts as incomplete.
                val isProfileComplete = hasFirstName && !lastName.isNullOrEmpty() && !contactPhone.isNullOrEmpty() && !email.isNullOrEmpty()
                if (!isProfileComplete) {
                    // Only the event is posted here; the fragment's observer shows the
                    // fill-profile error dialog, and no checkout data is built.
                    viewModel.invalidProfileEvent.setValue(true)
                } else {
                    // The check above guarantees the names, phone and email are non-empty, so
                    // their ?: "" fallbacks never apply. The benefit id and ticket value can still
                    // become "" when no data or no chosen value is held.
                    val checkoutWrapper = PririnoCheckoutWrapper(
                        pririnoConfiguration = UpCoreVacationOrderRequest(
                            account = BenefitAccount(
                                firstName = firstName ?: "",
                                lastName = lastName ?: "",
                                phoneNumber = contactPhone ?: "",
                                email = email ?: "",
                                phone = null,
                            ),
                            order = UpCoreVacationOrder(
                                benefitId = benefitLiveData.value?.data?.id ?: "",
                                ticketValue = valueLiveData.value ?: "",
                            ),
                        ),
                        shopImage = benefitLiveData.value?.data?.imageUrl,
                        shopName = benefitLiveData.value?.data?.label,
                        shopCategoryName = benefitLiveData.value?.data?.brand?.name,
                        shopCountryName = benefitLiveData.value?.data?.brand?.country?.name,
                        shopCountryFlagIcon = benefitLiveData.value?.data?.brand?.country?.flagIconUrl,
                    )
                    // The fragment's checkout observer receives this wrapper and passes it to a
                    // new checkout sheet as its argument.
                    viewModel.checkoutEvent.setValue(checkoutWrapper)
                    val benefit = benefitLiveData.value?.data
                    // Analytics is logged after the event is posted, and only when benefit data is
                    // loaded; a missing value is logged as "".
                    if (benefit != null) {
                        AnalyticsEvents.logBeginCheckout(benefit, valueLiveData.value ?: "")
                    }
                }
            }
            2 -> {
                val terms = fragment.viewModel.benefitLiveData.value?.data?.termsAndConditions
                // Terms text that comes with the benefit takes precedence, and the return stops
                // the session URL from also being opened.
                if (terms != null) {
                    val title = fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions)
                    HomeInfoTextFragment.newInfoFragmentWithTitle(title, terms).show(fragment.parentFragmentManager, "")
                    return
                }
                // Without benefit terms, the handler uses the terms URL from the current session's
                // legal settings. If the session, its legal block or the URL is null, the tap does
                // nothing.
                val config = SessionRegistry.getCurrentSession()
                if (config != null) {
                    val legal = config.legal
                    if (legal != null) {
                        val termsUrl = legal.terms
                        if (termsUrl != null) {
                            val webTitle = fragment.getString(R.string.terms_and_conditions)
                            // The title passes through LocalizedStrings.translate before it goes
                            // to the launcher.
                            UrlLauncher.launch(fragment, termsUrl, LocalizedStrings.translate(webTitle))
                        }
                    }
                }
            }
            else -> {
                // Every mode other than 0, 1 or 2 lands here; the fragment wires mode 3 to the
                // header view. With no fiscal information loaded, the tap is ignored.
                val fiscalInformation = fragment.viewModel.benefitLiveData.value?.data?.fiscalInformation
                if (fiscalInformation == null) {
                    return
                }
                val title = fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information)
                HomeInfoTextFragment.newInfoFragmentWithTitle(title, fiscalInformation).show(fragment.parentFragmentManager, "")
            }
        }
    }
}

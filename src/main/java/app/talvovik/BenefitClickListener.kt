/*
 * Routes clicks on the culture-benefit screen to one of four actions, chosen by the index given at
 * construction: 0 shows the fiscal information text, 1 goes back, 2 starts checkout, and any other
 * value shows terms. Each branch reads the current detail from fragment.viewModel.state. Before
 * that detail has loaded, the info branches do nothing and checkout fills the benefit fields with
 * empty strings and nulls. Checkout does not navigate; it writes to view model values, setting
 * selectedVoucher for an incomplete profile or selectedCategory with a PririnoCheckoutWrapper.
 */
package app.talvovik

import android.view.View
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import analytics.tracking.AnalyticsEvents
import app.benefit.order.BenefitAccount
import app.benefit.order.UpCoreCultureOrder
import app.benefit.order.UpCoreCultureOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher

/**
 * The index is fixed at construction and picks the branch on every click; the clicked view
 * argument is never read.
 */
class BenefitClickListener(
    val fragment: BenefitCultureFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // If the state value, its data or fiscalInformation is null, nothing happens; the
                // dialog uses the parent fragment manager with an empty tag.
                fragment.viewModel.state.value?.let { wrapper ->
                    wrapper.data?.let { data ->
                        data.fiscalInformation?.let { fiscalInformation ->
                            HomeInfoTextFragment
                                .newInfoFragmentWithTitle(
                                    fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                                    fiscalInformation
                                )
                                .show(fragment.parentFragmentManager, "")
                        }
                    }
                }
            }
            1 -> {
                // When the fragment has no activity, the click is ignored.
                fragment.activity?.onBackPressed()
            }
            2 -> {
                with(fragment.viewModel) {
                    // The profile may be null; then every field below is null and the check takes
                    // the incomplete-profile path.
                    val profile = AppUtils.loadUserProfile(getAppContext())
                    val firstName = profile?.firstName
                    val lastName = profile?.lastName
                    // Only whether the result of b2_2.g is null or empty is tested below, so
                    // hasPhone depends on that result rather than on profile.phone alone.
                    val phone = b2_2.g(
                        profile?.phonePrefix.orEmpty(),
                        profile?.phone
                    )
                    val email = profile?.email

                    val hasFirstName = !firstName.isNullOrEmpty()
                    val hasLastName = !lastName.isNullOrEmpty()
                    val hasPhone = !phone.isNullOrEmpty()
                    val hasEmail = !email.isNullOrEmpty()

                    // An incomplete profile asks the user to fill it in before checkout
                    if (!hasFirstName || !hasLastName || !hasPhone || !hasEmail) {
                        selectedVoucher.value = true
                    } else {
                        // Reached only when all four fields are non-empty, so the orEmpty calls
                        // never substitute blanks. The combined phone goes into phoneNumber and
                        // phone stays null. paymentMethodId is null when no option is selected,
                        // and the cast throws if selectedMonth holds another type.
                        selectedCategory.value = PririnoCheckoutWrapper(
                            orderRequest = UpCoreCultureOrderRequest(
                                account = BenefitAccount(
                                    firstName = firstName.orEmpty(),
                                    lastName = lastName.orEmpty(),
                                    phoneNumber = phone.orEmpty(),
                                    phone = null,
                                    email = email.orEmpty()
                                ),
                                order = UpCoreCultureOrder(
                                    benefitUrl = state.value?.data?.benefitId.orEmpty(),
                                    store = selectedStore.value.orEmpty(),
                                    paymentMethodId = selectedMonth
                                        .value
                                        ?.let { it as gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse }?.id
                                )
                            ),
                            image = state.value?.data?.imageUrl,
                            title = state.value?.data?.title,
                            brand = state.value?.data?.brand?.name,
                            benefitType = state.value?.data?.brand?.country?.name,
                            benefitFlagUrl = state.value?.data?.brand?.country?.flagIconUrl
                        )

                        // Checkout is logged only after selectedCategory is set, and only when
                        // detail data is present.
                        state.value?.data?.let { data ->
                            AnalyticsEvents.logBeginCheckout(data, selectedStore.value.orEmpty())
                        }
                    }
                }
            }
            else -> {
                // A terms URL from the loaded detail takes priority: it is shown in-app, and the
                // return leaves onClick so the session fallback below is skipped.
                fragment.viewModel.state.value?.let { wrapper ->
                    wrapper.data?.let { data ->
                        data.termsUrl?.let { termsUrl ->
                            HomeInfoTextFragment
                                .newInfoFragmentWithTitle(
                                    fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                                    termsUrl
                                )
                                .show(fragment.parentFragmentManager, "")

                            return
                        }
                    }
                }

                // Used when the detail has no termsUrl. It opens the session's legal terms link
                // with a translated title, and does nothing if the session or link is missing.
                SessionRegistry.getCurrentSession()
                    ?.legal
                    ?.terms
                    ?.let { termsLink ->
                        UrlLauncher.launchUrl(
                            fragment,
                            termsLink,
                            LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions))
                        )
                    }
            }
        }
    }
}

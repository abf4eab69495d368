/*
 * Handles taps on the benefit detail screen, where type picks one action for the whole listener: 0
 * goes back, 1 starts an order, 2 shows terms and conditions, and any other value shows fiscal
 * information. The order branch reads the user profile and the DashboardViewModel's current state,
 * selected item and selected category. It then either raises messageLiveData or posts a checkout
 * wrapper to moveToCheckoutLiveData. The terms and fiscal branches read the GiftResponse inside
 * dashboardState and open a HomeInfoTextFragment. Each branch casts fragment.viewModel to
 * DashboardViewModel, so it throws if the fragment has a different view model.
 */
package app.benefit5

import android.view.View
import analytics.tracking.AnalyticsEvents
import app.rules.SessionRegistry
import app.benefit.order.BenefitAccount
import app.benefit.order.UpCoreGiftOrder
import app.benefit.order.UpCoreGiftOrderRequest
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.localization.LocalizedStrings
import app.galdenor.gift.GiftEvent
import app.galdenor.gift.GiftEventOption
import app.galdenor.gift.GiftResponse
import app.galdenor.gift.crmCode
import app.galdenor.gift.title3
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.AppUtils
import app.util6.UrlLauncher
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

/**
 * The type is fixed when the listener is created, so one instance always performs the same action
 * no matter which view is clicked.
 */
class BenefitDetailClickListener(private val fragment: BenefitGiftFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // If the fragment is detached, activity is null and the tap does nothing.
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                // order benefit
                val dashboardViewModel = (fragment.viewModel as DashboardViewModel)
                // These are LiveData holders, not values; their current values are read at click
                // time, so the order reflects the latest selection.
                val itemsLiveData = dashboardViewModel.itemsLiveData
                val dashboardState = dashboardViewModel.dashboardState

                // If no profile is stored, every field below is null and the missing-profile path
                // is taken.
                val userProfile = AppUtils.loadUserProfile(dashboardViewModel.getApplication<android.app.Application>())
                val firstName = userProfile?.firstName
                val lastName = userProfile?.lastName
                // An empty phone becomes null before b2_2.g is called, so a stored prefix alone
                // never counts as a phone number; a null prefix is passed as an empty string.
                val phoneNumber = userProfile?.phone?.takeIf { it.isNotEmpty() }?.let { b2_2.g(userProfile?.phonePrefix ?: "", it) }
                val email = userProfile?.email

                // If any of the four fields is null or empty, no order is built; for example, a
                // profile with an empty email takes this path even when the other fields are
                // filled.
                if (firstName.isNullOrEmpty() ||
                    lastName.isNullOrEmpty() ||
                    phoneNumber.isNullOrEmpty() ||
                    email.isNullOrEmpty()
                ) {
                    dashboardViewModel.messageLiveData.value = true
                } else {
                    // The `?: ""` on the profile fields never applies here, because the check
                    // above rules out null. The order fields fall back to "" when there is no gift
                    // data, no amount, no selected option or no selected category.
                    val upCoreGiftOrderRequest = UpCoreGiftOrderRequest(
                        BenefitAccount(
                            firstName ?: "", lastName ?: "",
                            phoneNumber ?: "", null, email ?: ""
                        ),
                        UpCoreGiftOrder(
                            (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).id } ?: "",
                            itemsLiveData.value as String? ?: "",
                            (dashboardViewModel.selectedItem.value as GiftEventOption?)?.crmCode ?: "",
                            childBenefitId = (dashboardViewModel.selectedCategory.value as GiftEvent?)?.crmCode ?: ""
                        )
                    )

                    // Each display field is read again from dashboardState, and each one is null
                    // when the state or its data is null or the brand or country is missing.
                    val wrapper = PririnoCheckoutWrapper(
                        upCoreGiftOrderRequest,
                        (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).imageUrl },
                        (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).title3 },
                        (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).brand?.name },
                        (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).brand?.country?.name },
                        (dashboardState.value as ResourceWrapper<*>?)?.data?.let { (it as GiftResponse).brand?.country?.flagIconUrl }
                    )
                    // BenefitDetailObserver with type 0 expects exactly this wrapper type as its
                    // value.
                    dashboardViewModel.moveToCheckoutLiveData.value = wrapper

                    (dashboardState.value as ResourceWrapper<*>?)?.data?.let {
                        // Analytics are logged only when gift data exists, after the wrapper has
                        // been posted, and with "" as the amount if none was entered.
                        AnalyticsEvents.logBeginCheckout(it as GiftResponse, itemsLiveData.value as String? ?: "")
                    }
                }
            }
            2 -> {
                // terms and conditions
                (fragment.viewModel as DashboardViewModel).dashboardState.value?.let {
                    (it as ResourceWrapper<*>).data?.let { giftResponse ->
                        giftResponse as GiftResponse
                        // Terms embedded in the gift response take priority over the session-wide
                        // terms URL.
                        val termsContent = giftResponse.termsAndConditionsContent
                        if (termsContent != null) {
                            HomeInfoTextFragment.factory
                                .newInfoFragmentWithTitle(
                                    fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                                    termsContent
                                )
                                .show(fragment.parentFragmentManager, "")
                            // The early return skips the URL fallback, so only one terms view
                            // opens.
                            return
                        }
                    }
                }
                // The fallback is reached when the state, its data or the embedded terms are null.
                // If the session, its legal block or the terms URL is also null, the tap does
                // nothing.
                SessionRegistry.getCurrentSession()?.legal?.terms?.let {
                    LocalizedStrings.translate(
                        fragment.getString(R.string.terms_and_conditions)
                    ).let { title ->
                        UrlLauncher.openUrl(
                            fragment, it,
                            title
                        )
                    }
                }
            }
            else -> {
                // fiscal info
                (fragment.viewModel as DashboardViewModel).dashboardState.value?.let {
                    (it as ResourceWrapper<*>).data?.let { giftResponse ->
                        giftResponse as GiftResponse
                        // No fallback exists here, so null fiscal information makes the tap a
                        // no-op.
                        val fiscalInformation = giftResponse.fiscalInformation
                        if (fiscalInformation != null) {
                            HomeInfoTextFragment.factory
                                .newInfoFragmentWithTitle(
                                    fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information),
                                    fiscalInformation
                                )
                                .show(fragment.parentFragmentManager, "")
                        }
                    }
                }
            }
        }
    }
}

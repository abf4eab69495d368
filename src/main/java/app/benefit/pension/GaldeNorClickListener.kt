/*
 * Handles taps on the private pension benefit screen, and listenerID, fixed at construction, picks
 * the action. ID 0 reads three values from primary button texts and checks the user's profile
 * contact details. When they pass, it builds an order request, hands it to the view model's
 * checkout with the benefit's display data, and logs a begin-checkout analytics event. IDs 1 and 2
 * show the terms or fiscal text in an info fragment, 3 goes back, and any other ID opens the
 * benefit's external link. Everything is read from the fragment's binding and view model at tap
 * time, so the values reflect the screen as it is when tapped.
 */
package app.benefit.pension

import analytics.tracking.AnalyticsEvents
import android.content.Intent
import android.net.Uri
import android.view.View
import app.util6.UrlLauncher
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import app.ui.homeinfo.HomeInfoTextFragment
import app.localization.LocalizedStrings
import app.benefit.order.BenefitAccount
import app.benefit.order.PrivatePensionOrder
import app.benefit.order.PrivatePensionOrderRequest
import app.rules.SessionRegistry
import app.util5.AppUtils

/**
 * listenerID picks the branch in onClick, and any value other than 0 to 3 falls through to the
 * external link branch.
 */
class GaldeNorClickListener(val fragment: BenefitDetailsPrivatePensionFragment, val listenerID: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when (listenerID) {
            0 -> {
                // The footer value is always sent, while the two header values below may be
                // cleared by contribution type; a null button text becomes an empty string.
                val isPondCStringValidation = fragment.binding.optionFooter.primaryButton.text?.toString() ?: ""
                var isPondBStringValidation: String? =
                    fragment.binding.benefitHeader.primaryButton.text?.toString() ?: ""
                var isPondAStringValidation: String? =
                    fragment.binding.optionHeader.primaryButton.text?.toString() ?: ""

                val vm = fragment.vm
                val benefit = vm.benefit
                val userProfile = AppUtils.getUserProfile(vm.context)
                val firstName = userProfile?.firstName
                val lastName = userProfile?.lastName
                // A phone is built only when the profile holds a non-empty number; otherwise phone
                // stays null and fails the contact check below.
                val phone = userProfile?.phoneNumber?.takeIf { it.isNotEmpty() }?.let { b2_2.g(userProfile?.phonePrefix ?: "", it) }
                val email = userProfile?.email

                // All contact details of the user are required to place the order
                var isValid = !firstName.isNullOrEmpty()
                if (lastName.isNullOrEmpty()) isValid = false
                if (phone.isNullOrEmpty()) isValid = false
                if (email.isNullOrEmpty()) isValid = false

                // Only the amount that belongs to the chosen contribution type is sent
                val orderType: String?
                when (vm.contributionType.value) {
                    // For example, type 1 clears the benefit header value and type 2 clears the
                    // option header value, while type 3 keeps both; any other type leaves
                    // orderType null, which is sent as an empty string.
                    1 -> {
                        orderType = "personal"
                        isPondBStringValidation = null
                    }
                    2 -> {
                        orderType = "employer"
                        isPondAStringValidation = null
                    }
                    3 -> orderType = "mixt"
                    else -> orderType = null
                }

                // When any contact detail is missing, only showMessage is set, and no checkout is
                // posted and no event is logged.
                if (!isValid) {
                    vm.showMessage.k(true)
                } else {
                    val account = BenefitAccount(
                        firstName ?: "",
                        lastName ?: "",
                        phone ?: "",
                        null,
                        email ?: ""
                    )
                    // Cleared header values become empty strings here, a missing benefit id
                    // becomes empty, and an unset terms flag is sent as false.
                    val order = PrivatePensionOrder(
                        benefit.value?.data?.id ?: "",
                        orderType ?: "",
                        isPondBStringValidation ?: "",
                        isPondAStringValidation ?: "",
                        isPondCStringValidation,
                        vm.termsAccepted.value ?: false
                    )

                    vm.checkout.k(
                        PririnoCheckoutWrapper(
                            PrivatePensionOrderRequest(account, order),
                            benefit.value?.data?.title,
                            benefit.value?.data?.description,
                            benefit.value?.data?.brand?.name,
                            benefit.value?.data?.brand?.country?.name,
                            benefit.value?.data?.brand?.country?.code
                        )
                    )

                    // Worked example: with type 3 and header texts "100" and "50.5" the total is
                    // 150.5, and with type 1 only the option header counts. Non-numeric or cleared
                    // values add 0, and the footer value is never included.
                    val towardsAllegation = (isPondBStringValidation?.toDoubleOrNull() ?: 0.0) +
                            (isPondAStringValidation?.toDoubleOrNull() ?: 0.0)

                    // The event is logged after checkout is posted, and only when benefit data is
                    // loaded.
                    benefit.value?.data?.let {
                        AnalyticsEvents.logBeginCheckout(it, towardsAllegation.toString())
                    }
                }
            }

            1 -> {
                val pTcVision = fragment.vm.benefit.value?.data?.termsAndConditions
                // Benefit-specific terms text takes precedence; otherwise the session's legal
                // terms link is opened, and the tap does nothing if that is missing too.
                if (pTcVision != null) {
                    HomeInfoTextFragment.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_terms_and_privacy_policy_label_terms_and_conditions),
                        pTcVision
                    ).R1(fragment.M0(), "")
                } else {
                    SessionRegistry.getCurrentSession()?.legal?.terms?.let {
                        UrlLauncher.openUrl(
                            fragment,
                            it,
                            LocalizedStrings.translate(fragment.getString(R.string.terms_and_conditions))
                        )
                    }
                }
            }

            2 -> {
                // Without fiscal information the tap does nothing.
                fragment.vm.benefit.value?.data?.fiscalInformation?.let {
                    HomeInfoTextFragment.newInfoFragmentWithTitle(
                        fragment.getString(R.string.galdenor_pririno_benefit_fiscal_information), it
                    ).R1(fragment.M0(), "")
                }
            }

            3 -> fragment.activity?.onBackPressed()

            else -> {
                // The link is handed to whatever app handles ACTION_VIEW for the parsed URI, and
                // nothing happens when the benefit has no external URL.
                fragment.vm.benefit.value?.data?.externalUrl?.let {
                    try {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            fragment.startActivity(this)
                        }
                    } catch (e: Exception) {
                        // Links that cannot be opened are ignored
                    }
                }
            }
        }
    }
}

/*
 * Redraws the transaction details sheet from TransactionViewModel output. The fragment observes
 * transactionData with case 0 and errorEvents with case 1. Case 0 loads the partner logo and shows
 * the map only when both coordinates parse. It places the marker when the map is ready and none is
 * shown yet, then refreshes the address and the reason icon. Case 1 treats the value as a message
 * and opens a dialog with the generic error title.
 */
package app.transactions.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.upromania.galdenor.R
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse
import app.benefit8.BenefitPartnerContactResponse
import app.benefit8.BenefitPartnerResponse
import app.adapters.BindingAdapters

/**
 * Case 0 renders the loaded transaction details; any other case shows
 * an error message in a dialog.
 */
class TransactionDetailsRenderer(
    private val owner: TransactionDetailsFragment,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Always returns Unit. In case 0 a null details value changes nothing.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val transaction = value as GaldeNorFinancialsCoreTransactionDetailsResponse?
                if (transaction != null) {
                    val logo: AppCompatImageView = owner.binding.ivTransactionLogo
                    val partner: BenefitPartnerResponse? = transaction.getPartner()
                    BindingAdapters.load(
                        logo,
                        partner?.getImageUrl(),
                        R.drawable.ic_up_logo_orange
                    )
                    val location: View = owner.binding.mapTransactionLocation
                    val contact: BenefitPartnerContactResponse? = partner?.getContact()
                    val lat: Double? = contact?.getLatitude()?.toDoubleOrNull()
                    // For example, latitude "44.4" with longitude "abc" leaves lng null, so the
                    // map view is hidden.
                    val lng: Double? =
                        if (lat != null) contact?.getLongitude()?.toDoubleOrNull() else null
                    location.visibility = if (lng != null) View.VISIBLE else View.GONE
                    val partner2 = transaction.getPartner()
                    if (partner2 != null) {
                        val contact2 = partner2.getContact()
                        // Placement waits for onMapReady. If the details arrive first, onMapReady
                        // places the marker instead.
                        if (contact2 != null && owner.mapVisible) {
                            // Skips placement when onMapReady or an earlier emission already
                            // placed a marker, so repeated details add no second marker.
                            if (!owner.mapMarkerShown) {
                                val manager = owner.mapManager
                                // Missing or unparsable coordinates become 0.0 here, as they do in
                                // onMapReady.
                                val latValue = contact2.getLatitude()?.toDoubleOrNull() ?: 0.0
                                val lngValue = contact2.getLongitude()?.toDoubleOrNull() ?: 0.0
                                manager.showLocation(latValue, lngValue)
                                owner.mapMarkerShown = true
                            }
                        }
                    }
                    val addressView: TextView = owner.binding.tvAddress
                    // Overwrites whatever onMapReady wrote, using the same formatting.
                    addressView.setText(TransactionDetailsFragment.formatAddress(partner?.getAddress()))
                    val reason: View = owner.binding.ivStatusReason
                    val reasonText = transaction.getReason()
                    // Uses the loaded details' reason, replacing the visibility set from the
                    // argument in onViewCreated.
                    reason.visibility =
                        if (!reasonText.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                return Unit
            }

            else -> {
                // The cast requires a non-null String, so any other value throws here.
                val message = value as String
                val title = owner.getString(R.string.galdenor_error_generic_title)
                owner.showErrorDialog(title, message)
                return Unit
            }
        }
    }
}

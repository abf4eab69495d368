/*
 * Describes one commission entry with partner, amount, API status, display status and date, all
 * nullable as parsed by Gson.
 */
package app.budget

import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

data class CommissionItem(
    @SerializedName("partner") val partner: BenefitPartnerResponse?,
    @SerializedName("amount") val amount: BenefitPriceResponse?,
    @SerializedName("status") val status: String?,
    @SerializedName("view_status") val viewStatus: String?,
    @SerializedName("date") val date: String?
) {
    override fun toString(): String {
        return "GaldeNorPririnoCashClubCommissionResponse(partner=$partner, amount=$amount, apiStatus=$status, viewStatus=$viewStatus, date=$date)"
    }

    companion object {
        /**
         * Shared DiffUtil callback in mode 0, which uses the hash code for identity and equals for
         * contents.
         */
        @JvmField
        val ITEM_CALLBACK = ItemDiffCallback(0)
    }
}

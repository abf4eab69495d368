package app.budget

import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName as b

data class CommissionItem(
    @b("partner") val partner: BenefitPartnerResponse?,
    @b("amount") val amount: BenefitPriceResponse?,
    @b("status") val status: String?,
    @b("view_status") val viewStatus: String?,
    @b("date") val date: String?
) {
    override fun toString(): String {
        return "GaldeNorPririnoCashClubCommissionResponse(partner=$partner, amount=$amount, apiStatus=$status, viewStatus=$viewStatus, date=$date)"
    }

    /**
     * Mode 0 identity uses the full data-class hashCode, so changing any of the five fields turns
     * the row into a new item.
     */
    companion object {
        @JvmField
        val ITEM_CALLBACK = ItemDiffCallback(0)
    }
}

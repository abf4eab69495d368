/*
 * Describes one subscription period with its price, taken from a ClubLocationResponse normal or
 * local list. Every property is nullable, so Gson leaves null for any key missing from the JSON.
 */
package app.benefit4

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

/**
 * isLocalPrice is a String, not the Boolean type used by
 * ClubLocationResponse.hasSubscriptionPeriodsLocalPrices.
 */
data class SubscriptionPeriodResponse(

    @SerializedName("id")
    val id: String?,

    @SerializedName("period_code")
    val periodCode: String?,

    @SerializedName("is_local_price")
    val isLocalPrice: String?,

    @SerializedName("level_code")
    val levelCode: String?,

    @SerializedName("price")
    val price: BenefitPriceResponse?,

    @SerializedName("period_name")
    val periodName: String?,

    @SerializedName("voucher_usage")
    val voucherUsageInfo: String?

) {

    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassCountyClubLocationSubscriptionPeriodResponse(id=$id, " +
            "periodCode=$periodCode, isLocalPrice=$isLocalPrice, levelCode=$levelCode, price=$price, " +
            "periodName=$periodName, voucherUsageInfo=$voucherUsageInfo)"
}

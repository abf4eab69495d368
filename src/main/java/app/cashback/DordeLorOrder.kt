package app.cashback

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sport benefit order of an account entry: its value, when it was bought, the validity dates,
 * the club (location) and level chosen, and the period paid for.
 */
data class DordeLorOrder(
    @SerializedName("value") val value: BenefitPriceResponse?,
    @SerializedName("bought_at") val boughtAt: String?,
    @SerializedName("dates") val dates: PurchaseDates? = null,
    @SerializedName("location") val location: PurchaseLocation? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("period") val period: PurchasePeriod? = null,
) : Serializable

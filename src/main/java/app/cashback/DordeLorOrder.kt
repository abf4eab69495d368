package app.cashback

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sport benefit order of an account entry: its value and when it was bought.
 */
data class DordeLorOrder(
    @SerializedName("value") val value: BenefitPriceResponse?,
    @SerializedName("bought_at") val boughtAt: String?,
) : Serializable

package app.cashback

import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sport benefit of an account entry, read the same way as the medical insurance one.
 */
data class DordeLorBenefit(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("partner") val partner: BenefitPartnerResponse?,
    @SerializedName("brand") val brand: BenefitBrandResponse?
) : Serializable

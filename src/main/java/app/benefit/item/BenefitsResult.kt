package app.benefit.item

import com.google.gson.annotations.SerializedName

/**
 * The random benefits reply: the benefits under "data".
 */
data class BenefitsResult(
    @SerializedName("data") val benefits: List<RandomBenefitItemResponse>? = null
)

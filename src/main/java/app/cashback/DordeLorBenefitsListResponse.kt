package app.cashback

import com.google.gson.annotations.SerializedName

/**
 * The user's sport benefit documents, under "data".
 */
data class DordeLorBenefitsListResponse(
    @SerializedName("data") val data: List<DordeLor>? = null
)

package app.galdenor.model

import com.google.gson.annotations.SerializedName

/**
 * The core benefits, under "data".
 */
data class CoreBenefitsListResponse(
    @SerializedName("data") val data: List<GaldeNorPririnoBenefitForCoreItem>? = null
)

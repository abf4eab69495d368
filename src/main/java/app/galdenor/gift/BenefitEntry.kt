package app.galdenor.gift

import com.google.gson.annotations.SerializedName
import gift.GaldeNorPririnoBenefitCoreGiftResponse

/**
 * The gift benefit reply: the benefit with its events under "data".
 */
data class BenefitEntry(
    @SerializedName("data") val response: GaldeNorPririnoBenefitCoreGiftResponse? = null
)

package app.benefit4

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class WorldClassCountyBenefitResponse(
    @SerializedName("data") val data: CountyDetailsResponse? = null
)

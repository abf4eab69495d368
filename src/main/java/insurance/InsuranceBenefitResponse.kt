package insurance

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class InsuranceBenefitResponse(
    @SerializedName("data") val data: InsuranceResponse? = null
)

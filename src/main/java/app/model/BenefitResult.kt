package app.model

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class BenefitResult(
    @SerializedName("data") val data: VacationBenefitResponse? = null
)

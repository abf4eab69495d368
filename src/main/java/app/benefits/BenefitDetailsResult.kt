package app.benefits

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class BenefitDetailsResult(
    @SerializedName("data") val data: PririnoBenefitCashoutResponse? = null
)

package app.benefit.model

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
internal data class Subscription24PayBenefitResponse(
    @SerializedName("data") val data: GaldeNorPririnoBenefit24PayResponse? = null
)

package app.valnemex

import com.google.gson.annotations.SerializedName

/**
 * The label and brand "show" replies: the label page with its benefits, offers and brands under "data".
 */
data class BenefitsResponse(
    @SerializedName("data") val data: PririnoLabelResponse? = null
)

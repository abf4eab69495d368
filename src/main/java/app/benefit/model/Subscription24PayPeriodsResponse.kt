package app.benefit.model

import com.google.gson.annotations.SerializedName

/**
 * The periods a 24Pay provider offers, under "data": the benefit with that provider, whose
 * "valability" map holds the periods (the 24Pay screen reads the answer so).
 */
internal data class Subscription24PayPeriodsResponse(
    @SerializedName("data") val data: GaldeNorPririnoBenefit24PayProviderDetailsResponse? = null
)

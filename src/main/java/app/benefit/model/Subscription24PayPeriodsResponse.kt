package app.benefit.model

import com.google.gson.annotations.SerializedName

/**
 * The periods a 24Pay provider offers, under "data".
 */
internal data class Subscription24PayPeriodsResponse(
    @SerializedName("data") val data: List<GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse>? = null
)

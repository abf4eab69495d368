/*
 * Gson model for one validity entry: a name plus a nullable list of route objects.
 */
package app.benefit.model

import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse(
    @SerializedName("name") val name: String,
    @SerializedName("routes") val routes: List<GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse>?)

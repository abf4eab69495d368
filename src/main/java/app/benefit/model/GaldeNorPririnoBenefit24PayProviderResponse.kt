/*
 * Gson model for a provider. The JSON key "valability" fills validity, which is a nullable map
 * from string keys to validity entries.
 */
package app.benefit.model

import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefit24PayProviderResponse(
    @SerializedName("name") val name: String,
    @SerializedName("county") val county: String,
    @SerializedName("code") val code: String,
    @SerializedName("valability") val validity: Map<String, GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse>?)

/*
 * Gson model for a provider details response. Fields take their JSON keys from @SerializedName,
 * "type" fills apiType, and the nested provider object may be null.
 */
package app.benefit.model

import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefit24PayProviderDetailsResponse (
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "type") val apiType: String,
    @SerializedName(value = "image_url") val imageUrl: String,
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "provider") val provider: GaldeNorPririnoBenefit24PayProviderResponse?
)

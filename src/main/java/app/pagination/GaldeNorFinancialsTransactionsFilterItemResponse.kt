package app.pagination

import com.google.gson.annotations.SerializedName

/**
 * One filter group from the filters list, with a type, a value and a display name. Its selectable
 * choices are nested in options.
 */
data class GaldeNorFinancialsTransactionsFilterItemResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("options") val options: List<GaldeNorFinancialsTransactionsFilterOptionItemResponse>?
)

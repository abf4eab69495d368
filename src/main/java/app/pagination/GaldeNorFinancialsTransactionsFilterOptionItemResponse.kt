package app.pagination

import com.google.gson.annotations.SerializedName

/**
 * One choice inside a filter group. isSelected is a nullable Boolean, so a missing key stays
 * distinct from false, and startDate and endDate stay unparsed strings.
 */
data class GaldeNorFinancialsTransactionsFilterOptionItemResponse(
    @SerializedName("value") val value: String?,
    @SerializedName("view_value") val viewValue: String?,
    @SerializedName("is_selected") val isSelected: Boolean?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?
)

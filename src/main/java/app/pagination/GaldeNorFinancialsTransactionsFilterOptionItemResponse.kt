package app.pagination

/**
 * isSelected is Boolean?, so null is a separate state from false.
 */
data class GaldeNorFinancialsTransactionsFilterOptionItemResponse(
    @a40.b("value") val value: String?,
    @a40.b("view_value") val viewValue: String?,
    @a40.b("is_selected") val isSelected: Boolean?,
    @a40.b("start_date") val startDate: String?,
    @a40.b("end_date") val endDate: String?
)

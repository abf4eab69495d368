package app.selection

/**
 * Data class to represent each spinner item.
 */
data class OfferType(
    val name: String,
    val values: List<Any?>?,
)

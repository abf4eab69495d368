package filters

import java.io.Serializable

/**
 * The dates of a date-interval filter, as the pickers set them; sent as start_date and end_date.
 */
data class FilterDateInterval(
    var startDate: String? = null,
    var endDate: String? = null,
    /** The text keys of the two fields' hints (start, end). */
    val firstHintKey: String? = null,
    val secondHintKey: String? = null,
    /** The end field's text. */
    val secondText: String? = null
) : Serializable

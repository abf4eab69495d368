/*
 * Holds a serializable date range for transaction filters as nullable, mutable start and end
 * strings.
 */
package app.pagination

import java.io.Serializable

data class FinancialsTransactionsFilterDateIntervalItem(
    var startDate: String?,
    var endDate: String?
): Serializable

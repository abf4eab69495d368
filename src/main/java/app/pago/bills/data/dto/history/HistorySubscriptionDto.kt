/*
 * Holds one subscription entry from history; @Keep stops code shrinking from renaming or removing
 * it.
 */
package app.pago.bills.data.dto.history

import androidx.annotation.Keep

@Keep
data class HistorySubscriptionDto(
    val userSubscriptionId: Long,
    val subscriptionId: Int,
    val subscriptionName: String,
    val subscriptionLogo: String,
    val subscriptionDuration: Int,
    val subscriptionEnd: String
)

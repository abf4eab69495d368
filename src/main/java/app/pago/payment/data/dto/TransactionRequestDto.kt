/*
 * Pairs a sign id with a bundle id, and @Keep guards it from shrinking.
 */
package app.pago.payment.data.dto

import androidx.annotation.Keep

@Keep
data class TransactionRequestDto(
    val signId: String,
    val bundleId: String
)

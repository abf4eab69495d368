/*
 * Carries the sign and transaction IDs from a reply and copies both into a TransactionsResponse.
 */
package app.pago.payment.data.dto

import androidx.annotation.Keep

@Keep
data class TransactionSigningInfoResponseDto(
    val signId: String,
    val transactionId: String
) {
    fun toTransactionsResponse() = TransactionsResponse(
        signId = signId,
        transactionId = transactionId
    )
}

/*
 * Holds a sign ID and a transaction ID as two non-null strings.
 */
package app.pago.payment.data.dto

data class TransactionsResponse(
    val signId: String,
    val transactionId: String
)

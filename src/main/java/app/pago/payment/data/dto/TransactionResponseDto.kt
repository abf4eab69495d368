/*
 * Holds a transaction reply in which payment details and signing info may each be null.
 */
package app.pago.payment.data.dto

import androidx.annotation.Keep

@Keep
data class TransactionResponseDto(
    val payDetails: TransactionPayDetailsResponseDto?,
    val signingInfo: TransactionSigningInfoResponseDto?
)

/*
 * Carries an IBAN and its holder name, both required and non-null.
 */
package app.pago.payment.data.dto

data class BankAccountRequestDto(
    val iban: String,
    val accountHolderName: String
)

/*
 * Card row data; cardId is what card actions pass to operations.
 */
package pago.cards

data class PagoCardUiModel(
    val cardLogo: String,
    val cardNumber: String,
    val cardId: Long
)

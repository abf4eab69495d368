/*
 * Holds the receiver's IBAN and name, nested inside PagoOPDetailsDto.
 */
package app.pago.bills.data.dto.payment

data class PagoOpDetailsReceiverDto (val iban : String, val receiverName: String)

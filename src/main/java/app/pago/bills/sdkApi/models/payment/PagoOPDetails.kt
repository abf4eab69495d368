/*
 * Holds an IBAN, receiver name and four free detail lines.
 */
package app.pago.bills.sdkApi.models.payment

data class PagoOPDetails(
        val iban: String,
        val receiverName: String,
        val details1: String,
        val details2: String,
        val details3: String,
        val details4: String,
)

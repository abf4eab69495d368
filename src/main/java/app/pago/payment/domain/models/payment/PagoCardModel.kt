/*
 * Holds a saved card's display fields. For example, last4 "1234" gives cardName "*1234"; blank
 * last4 with info "Visa" gives "*Visa".
 */
package app.pago.payment.domain.models.payment

data class PagoCardModel(
    val id: Long,
    val isDefault: Boolean = false,
    val alias: String?,
    val info: String?,
    val last4: String?,
    val iconUrl: String?,
) {
    val cardName
        get() = if (last4.isNullOrBlank()) "*${info.orEmpty()}" else "*${last4}"
}

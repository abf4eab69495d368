package app.pago.bills.data.dto

import a40.b

/**
 * amount is always present; clientCode may be null.
 */
data class ProviderInvoiceDetailsDto(
    @b("clientCode")
    val clientCode: String?,
    @b("amount")
    val amount: Double
)

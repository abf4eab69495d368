package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * amount is always present; clientCode may be null.
 */
data class ProviderInvoiceDetailsDto(
    @b("clientCode")
    val clientCode: String?,
    @b("amount")
    val amount: Double
)

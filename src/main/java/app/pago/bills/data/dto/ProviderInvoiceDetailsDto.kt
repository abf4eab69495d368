/*
 * Gson-mapped invoice details: an optional client code and a required amount.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderInvoiceDetailsDto(
    @SerializedName("clientCode")
    val clientCode: String?,
    @SerializedName("amount")
    val amount: Double
)

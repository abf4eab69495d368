package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Wraps the single invoicePDF string, which is non-null.
 */
data class InvoicePdfDto(
  @b("invoicePDF") val invoicePDF: String
)

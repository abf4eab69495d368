package app.pago.bills.data.dto

import a40.b

/**
 * Wraps the single invoicePDF string, which is non-null.
 */
data class InvoicePdfDto(
  @b("invoicePDF") val invoicePDF: String
)

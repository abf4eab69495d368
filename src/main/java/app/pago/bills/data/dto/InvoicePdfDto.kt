/*
 * Holds an invoice PDF as a string read from JSON key invoicePDF.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class InvoicePdfDto(
  @SerializedName("invoicePDF") val invoicePDF: String
)

/*
 * Gson model of a provider barcode: id, expected length, optional pattern, and flags for custom
 * amount, client code and reference.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderBarcodeDto(
  @SerializedName("barcodeId") val id: Long,
  @SerializedName("barcodeLength") val barcodeLength: Int,
  @SerializedName("customAmount") val customAmount: Boolean,
  @SerializedName("customClientCode") val customClientCode: Boolean,
  @SerializedName("customRef") val customRef: Boolean,
  @SerializedName("pattern") val pattern: String?

)

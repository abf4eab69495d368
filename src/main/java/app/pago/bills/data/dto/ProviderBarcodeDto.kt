package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Only pattern may be null; every other field is non-null.
 */
data class ProviderBarcodeDto(
  @b("barcodeId") val id: Long,
  @b("barcodeLength") val barcodeLength: Int,
  @b("customAmount") val customAmount: Boolean,
  @b("customClientCode") val customClientCode: Boolean,
  @b("customRef") val customRef: Boolean,
  @b("pattern") val pattern: String?

)

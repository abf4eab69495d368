/*
 * Carries one payment's invoice details as parsed data; @Keep stops code shrinking from stripping
 * or renaming the class.
 */
package app.pago.bills.data.dto.history

import androidx.annotation.Keep

@Keep
data class HistoryInvoiceDto(
	val locationId: Long,
	val providerUri: String,
	val providerImgUrl: String,
	val locationIcon: Int?,
	val alvoLor: String?,
	val isScannedAccount: Boolean
)

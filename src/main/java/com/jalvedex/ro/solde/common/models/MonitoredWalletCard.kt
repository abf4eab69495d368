/*
 * Adds digitization tracking to the fields passed up to WalletCard. The setters move the status to
 * REQUESTED and then to INITIALIZED or FAILED. statusAsProgress turns that status into a step
 * number from 0 to 2.
 */
package com.jalvedex.ro.solde.common.models

class MonitoredWalletCard(
	orderId: Int? = null,
	traceId: String? = null,
	externalId: String? = null,
	cardStatus: Int? = null,
	expiry: String? = null,
	var cardId: Int? = null,
	var name: String? = null,
	var digitizationDigitizationStatus: DigitizationStatus? = null,
) : WalletCard(
	orderId = orderId,
	traceId = traceId,
	externalId = externalId,
	cardStatus = cardStatus,
	expiry = expiry
) {
	/**
	 * Both end states map to 2, so a failed card shows the same progress as an initialized one.
	 */
	val statusAsProgress get() = when (digitizationDigitizationStatus) {
		null -> 0
		DigitizationStatus.REQUESTED -> 1
		DigitizationStatus.INITIALIZED, DigitizationStatus.FAILED -> 2
	}

	fun setIsInitialized(isInitialized: Boolean) {
		digitizationDigitizationStatus = if (isInitialized) DigitizationStatus.INITIALIZED else DigitizationStatus.FAILED
	}

	// The pair holds the trace id first and the external id second.
	fun setRequestedInfo(info: Pair<String?, String?>) {
		// A null or empty trace id marks the card FAILED and leaves the stored ids unchanged. A
		// null external id is stored as it is.
		if (info.first.isNullOrEmpty()) {
			digitizationDigitizationStatus = DigitizationStatus.FAILED
			return
		}

		this.traceId = info.first
		this.externalId = info.second
		this.digitizationDigitizationStatus = DigitizationStatus.REQUESTED
	}
}

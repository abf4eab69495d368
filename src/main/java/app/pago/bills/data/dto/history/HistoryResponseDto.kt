/*
 * Turns one parsed payment-history record into a list item for display.
 * mapToAppropriateHistoryItem picks the conversion from the entity type string. Freemium records
 * become a HistoryFreemiumItem; all others become a HistoryBillItem, which also uses the icon list
 * to resolve a location icon and name. Missing invoice or subscription data falls back to empty
 * strings, zero or false instead of failing.
 */
package app.pago.bills.data.dto.history

import androidx.annotation.Keep
import app.intro.model.IconModel
import app.pago.bills.PagoIconStorage
import app.pago.bills.domain.models.history.PaymentStatus
import app.pago.bills.domain.models.history.list.HistoryBaseItem
import app.pago.bills.domain.models.history.list.HistoryBillItem
import app.pago.bills.domain.models.history.list.HistoryFreemiumItem

@Keep
data class HistoryResponseDto(
	val id: Long,
    val amount:Double,
	val status: String?,
	val paymentTimestamp: Long,
	val paymentEntityType: String,
	val payableEntityId: Long,
	val invoice: HistoryInvoiceDto?,
	val subscription: HistorySubscriptionDto?,
	val autoPayment: Boolean,
    val hasPdf: Boolean,
    val paidPago: Boolean
){

    /**
     * The match is an exact, case-sensitive comparison with "freemium", so any other value takes
     * the bill path; the icon list is read only on that path.
     */
    fun mapToAppropriateHistoryItem(iconList: List<IconModel>): HistoryBaseItem {
        return if (paymentEntityType == FREEMIUM_ENTITY_TYPE) {
            toHistoryFreemiumItem()
        } else {
            toHistoryListItem(iconList)
        }
    }

	/**
	 * Uses neither payableEntityId, hasPdf nor paidPago; with a null subscription the name and
	 * logo become empty and the duration becomes 0.
	 */
	fun toHistoryFreemiumItem(): HistoryBaseItem = HistoryFreemiumItem(
		itemId = id.toString(),
		timestamp = paymentTimestamp,
		status = PaymentStatus.safeValueOf(status),
		providerUri = invoice?.providerUri ?: "",
		amount = amount,
		isScanned = invoice?.isScannedAccount ?: false,
		subscriptionName = subscription?.subscriptionName ?: "",
		subscriptionDuration = subscription?.subscriptionDuration ?: 0,
		subscriptionLogo = subscription?.subscriptionLogo ?: "",
		autoPayment = autoPayment
	)

    /**
     * Takes the first icon whose id equals invoice.locationIcon; with no invoice or no matching id
     * it uses the default icon, which may itself be null.
     */
    fun toHistoryListItem(iconList: List<IconModel>): HistoryBaseItem {
        // Icon matching the invoice location, falling back to the default Pago icon
        val matchedIcon = iconList.firstOrNull { icon -> invoice != null && icon.id == invoice.locationIcon }
            ?: PagoIconStorage.pagoDefaultIcon
        // A status equal to APPROVED's value with paidPago false becomes EXTERNAL_PAYMENT; with
        // paidPago true, or any other status, it goes through safeValueOf.
        return HistoryBillItem(
            itemId = id.toString(),
            invoiceId = payableEntityId,
            timestamp = paymentTimestamp,
            logo = invoice?.providerImgUrl ?: "",
            locationName = with(invoice?.alvoLor) {
                // A null or empty alvoLor is replaced by the matched icon's name, or by an empty
                // string if there is no icon; otherwise alvoLor is used unchanged.
                if (isNullOrEmpty()) matchedIcon?.name ?: ""
                else this
            },
            locationIcon = matchedIcon?.iconUrl ?: "",
            isAutoPayment = autoPayment,
            hasPdf = hasPdf,
            paidPago = paidPago,
            status = if(status == PaymentStatus.APPROVED.value && !paidPago) PaymentStatus.EXTERNAL_PAYMENT else PaymentStatus.safeValueOf(status),
            providerUri = invoice?.providerUri ?: "",
            amount = amount,
            isScanned = invoice?.isScannedAccount ?: false
        )
    }

    companion object {
        private const val FREEMIUM_ENTITY_TYPE = "freemium"
    }

}

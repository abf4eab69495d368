/*
 * Extends the history bottom-sheet data with bill details: the invoice id, the auto-payment flag,
 * the location name and icon, and the PDF flags. Its parcel layout repeats the seven base fields
 * in the base order, then appends six more. Its own Creator reads all thirteen in that same order.
 * isPdfAvailable combines the two PDF-related flags.
 */
package app.pago.bills.domain.models.history

import android.os.Parcel
import android.os.Parcelable

data class HistoryBillBottomSheetInfoModel(
    override val itemId: String,
    override val timestamp: Long,
    override val status: PaymentStatus,
    override val providerUri: String,
    override val amount: Double,
    override val isScanned: Boolean,
    override val logo: String,
    val invoiceId: Long,
    val isAutoPayment: Boolean,
    val locationName: String = "",
    val locationIcon: String = "",
    val hasPdf: Boolean,
    val paidPago: Boolean,
) : HistoryBaseBottomSheetInfoModel(itemId, timestamp, status, providerUri, amount, isScanned, logo) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every base field itself rather than calling the base method, so any change to the
     * base layout must be mirrored here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeLong(timestamp)
        dest.writeString(status.name)
        dest.writeString(providerUri)
        dest.writeDouble(amount)
        dest.writeInt(if (isScanned) 1 else 0)
        dest.writeString(logo)
        dest.writeLong(invoiceId)
        dest.writeInt(if (isAutoPayment) 1 else 0)
        // The location fields default to empty strings and are non-null, so the reader's !! holds
        // for them.
        dest.writeString(locationName)
        dest.writeString(locationIcon)
        dest.writeInt(if (hasPdf) 1 else 0)
        dest.writeInt(if (paidPago) 1 else 0)
    }

    /**
     * True only when both flags are set. For example, hasPdf true with paidPago false gives false.
     */
    fun isPdfAvailable(): Boolean {
        return hasPdf && paidPago
    }

    class Creator : Parcelable.Creator<HistoryBillBottomSheetInfoModel> {

        override fun createFromParcel(parcel: Parcel): HistoryBillBottomSheetInfoModel {
            // Arguments are positional, so the thirteen reads must follow writeToParcel's order.
            // Swapping two reads of the same type would silently mix up fields.
            return HistoryBillBottomSheetInfoModel(
                parcel.readString()!!,
                parcel.readLong(),
                PaymentStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HistoryBillBottomSheetInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up CREATOR on the concrete class, so this one, not the base's, rebuilds a
         * bill model with all its fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryBillBottomSheetInfoModel> = Creator()
    }
}

/*
 * Holds the details shown for a subscription payment in the history bottom sheet, and lets them be
 * passed between Android components through a Parcel. writeToParcel writes the seven base fields
 * and then the three subscription fields. Creator.createFromParcel reads them back in that same
 * order, so any change on one side must be matched on the other. The status travels as its enum
 * name and booleans travel as 1 or 0 ints. CREATOR is exposed as a static field through @JvmField,
 * where the Android framework looks for it.
 */
package app.pago.bills.domain.models.history

import android.os.Parcel
import android.os.Parcelable

data class HistoryFreemiumBottomSheetInfoModel(
    override val itemId: String,
    override val timestamp: Long,
    override val status: PaymentStatus,
    override val providerUri: String,
    override val amount: Double,
    override val isScanned: Boolean,
    override val logo: String,
    val isAutoPayment: Boolean = true,
    val subscriptionDuration: Int,
    val subscriptionName: String,
) : HistoryBaseBottomSheetInfoModel(
    itemId = itemId,
    timestamp = timestamp,
    status = status,
    providerUri = providerUri,
    amount = amount,
    isScanned = isScanned,
    logo = logo
) {
    class Creator : Parcelable.Creator<HistoryFreemiumBottomSheetInfoModel> {
        override fun createFromParcel(parcel: Parcel): HistoryFreemiumBottomSheetInfoModel {
            return HistoryFreemiumBottomSheetInfoModel(
                itemId = parcel.readString()!!,
                timestamp = parcel.readLong(),
                status = PaymentStatus.valueOf(parcel.readString()!!),
                providerUri = parcel.readString()!!,
                amount = parcel.readDouble(),
                isScanned = parcel.readInt() != 0,
                logo = parcel.readString()!!,
                isAutoPayment = parcel.readInt() != 0,
                subscriptionDuration = parcel.readInt(),
                subscriptionName = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HistoryFreemiumBottomSheetInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryFreemiumBottomSheetInfoModel> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(itemId)
            writeLong(timestamp)
            // The name is written rather than value, so that valueOf on the reading side finds the
            // constant.
            writeString(status.name)
            writeString(providerUri)
            writeDouble(amount)
            writeInt(if (isScanned) 1 else 0)
            writeString(logo)
            writeInt(if (isAutoPayment) 1 else 0)
            writeInt(subscriptionDuration)
            writeString(subscriptionName)
        }
    }

}

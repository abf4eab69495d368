/*
 * Holds the fields a payment-history bottom sheet needs and converts them to and from an Android
 * Parcel. writeToParcel fixes the field order, and the nested Creator must read the same types in
 * exactly that order. CREATOR exposes that Creator to the framework.
 */
package app.pago.bills.domain.models.history

import android.os.Parcel
import android.os.Parcelable

open class HistoryBaseBottomSheetInfoModel(
    open val itemId: String,
    open val timestamp: Long,
    open val status: PaymentStatus,
    open val providerUri: String,
    open val amount: Double,
    open val isScanned: Boolean,
    open val logo: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeLong(timestamp)
        // Status is stored by enum name, so valueOf on read throws if the name no longer matches a
        // constant.
        dest.writeString(status.name)
        dest.writeString(providerUri)
        dest.writeDouble(amount)
        // True is written as 1 and false as 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isScanned) 1 else 0)
        dest.writeString(logo)
    }

    class Creator : Parcelable.Creator<HistoryBaseBottomSheetInfoModel> {
        override fun createFromParcel(parcel: Parcel): HistoryBaseBottomSheetInfoModel {
            // Reads back in write order. Each !! throws if a string was written as null.
            return HistoryBaseBottomSheetInfoModel(
                parcel.readString()!!,
                parcel.readLong(),
                PaymentStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistoryBaseBottomSheetInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryBaseBottomSheetInfoModel> = Creator()
    }
}

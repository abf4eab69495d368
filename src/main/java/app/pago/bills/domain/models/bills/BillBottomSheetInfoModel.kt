/*
 * Carries bill bottom sheet details across an Android Parcel. The Creator reads fields in exactly
 * the order writeToParcel writes them. The nullable Long and Boolean are encoded as a presence int
 * followed by the value, and items as a count followed by the enum names. Nullable strings need no
 * flag, because writeString and readString handle null directly.
 */
package app.pago.bills.domain.models.bills

import android.os.Parcel
import android.os.Parcelable

data class BillBottomSheetInfoModel(
    val accountId: Long,
    val invoiceId: String? = null,
    val accountUsername: String,
    val locationId: Long? = null,
    val isProviderPremium: Boolean? = null,
    val providerName: String,
    val providerLogo: String,
    val items: List<BillBottomSheetItemType>,
    val providerUri: String? = null,
    val isScanned: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<BillBottomSheetInfoModel> {
        /**
         * For example, a null locationId is written as 0 with no Long after it, so reading 0
         * yields null and the next read starts at isProviderPremium's flag.
         */
        override fun createFromParcel(parcel: Parcel): BillBottomSheetInfoModel =
            BillBottomSheetInfoModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { BillBottomSheetItemType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                isScanned = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<BillBottomSheetInfoModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillBottomSheetInfoModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(accountId)
        dest.writeString(invoiceId)
        dest.writeString(accountUsername)
        // Nullable values are preceded by a presence flag
        dest.writeInt(if (locationId != null) 1 else 0)
        if (locationId != null)
            dest.writeLong(locationId)
        dest.writeInt(if (isProviderPremium != null) 1 else 0)
        if (isProviderPremium != null)
            // A false value writes flag 1 and then 0, so it stays distinct from null, which writes
            // only flag 0.
            dest.writeInt(if (isProviderPremium) 1 else 0)
        dest.writeString(providerName)
        dest.writeString(providerLogo)
        dest.writeInt(items.size)
        items.forEach { dest.writeString(it.name) }
        dest.writeString(providerUri)
        dest.writeInt(if (isScanned) 1 else 0)
    }
}

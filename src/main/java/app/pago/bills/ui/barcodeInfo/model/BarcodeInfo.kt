/*
 * Parcelable pair of provider id and barcode, written and read in the same order: long first, then
 * string.
 */
package app.pago.bills.ui.barcodeInfo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BarcodeInfo(
    val providerId: Long,
    val barcode: String
) : Parcelable {

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match createFromParcel; swapping the two writes would misread both fields.
        dest.writeLong(providerId)
        dest.writeString(barcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeInfo> = object : Parcelable.Creator<BarcodeInfo> {
            // !! throws NullPointerException if the string read is null.
            override fun createFromParcel(parcel: Parcel) = BarcodeInfo(parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<BarcodeInfo?> = arrayOfNulls(size)
        }
    }
}

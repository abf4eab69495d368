/*
 * Carries a transaction's amount, fee and two identifiers between Android components through a
 * hand-written Parcel implementation.
 */
package app.pago.payment.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionInfoModel(
    val amount: Double,
    val fee: Double,
    val signId: String,
    val bundleId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * are read back by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeDouble(fee)
        dest.writeString(signId)
        dest.writeString(bundleId)
    }

    companion object CREATOR : Parcelable.Creator<TransactionInfoModel> {
        override fun createFromParcel(source: Parcel): TransactionInfoModel {
            // signId and bundleId are non-null properties, so the non-null assertions hold for
            // parcels written by writeToParcel.
            return TransactionInfoModel(
                amount = source.readDouble(),
                fee = source.readDouble(),
                signId = source.readString()!!,
                bundleId = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransactionInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}

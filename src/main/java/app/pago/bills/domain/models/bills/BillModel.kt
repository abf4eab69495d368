/*
 * Holds one bill's data and exposes amountDue and locationId through FilterableBill, so it can be
 * filtered alongside other bills. It passes between components as a Parcel. The Parcel constructor
 * reads fields in the exact order writeToParcel writes them, and any mismatch shifts every later
 * field.
 */
package app.pago.bills.domain.models.bills

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BillModel(
    val id: Long,
    val ref: String,
    val amount: Double,
    override val amountDue: Double,
    val hasPdf: Boolean,
    val issueDate: String,
    val dueDate: Date?,
    val status: BillPaymentStatus?,
    override val locationId: Long,
    val providerUri: String,
) : Parcelable, FilterableBill {
    /**
     * Every bill of this type is subject to the amount filter.
     */
    override fun shouldFilterByAmount(): Boolean {
        return true
    }

    val amountDueKt: Double
        get() = amountDue

    /**
     * The !! reads expect that ref, issueDate and providerUri were never written as null; a null
     * string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) {
            null
        } else {
            // valueOf throws if the stored name does not match any enum constant.
            BillPaymentStatus.valueOf(parcel.readString()!!)
        },
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(ref)
        parcel.writeDouble(amount)
        parcel.writeDouble(amountDue)
        parcel.writeInt(if (hasPdf) 1 else 0)
        parcel.writeString(issueDate)
        parcel.writeSerializable(dueDate)
        // A 0/1 flag comes before the name, so a null status can be told apart on read.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeLong(locationId)
        parcel.writeString(providerUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillModel> {
        override fun createFromParcel(parcel: Parcel): BillModel {
            return BillModel(parcel)
        }

        override fun newArray(size: Int): Array<BillModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A spinner entry with a code, a nullable numeric value and a required display name. It is
 * parcelled with a 0/1 presence marker before the value, so null survives the trip.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AddedPeriodModel(
    val code: String?,
    val value: Double?,
    override val name: String
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * A present value is written as 1 followed by the double, and null is written as a single 0.
     * The name is not nullable, so a string is always written for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddedPeriodModel> {
            // Reads the code, then the marker and, only when the marker is non-zero, the double,
            // then the name. This matches the write order.
            override fun createFromParcel(parcel: Parcel) = AddedPeriodModel(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AddedPeriodModel>(size)
        }
    }
}

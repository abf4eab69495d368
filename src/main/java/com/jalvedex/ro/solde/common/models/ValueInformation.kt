/*
 * Holds one numeric value and the string from the valid_from JSON key, filled by Gson through the
 * annotations and passed between Android components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ValueInformation(
    @b("value")
    val value: Double?,
    @b("valid_from")
    val valueFrom: String?

): Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString())

    override fun describeContents() = 0

    /**
     * A leading int marks value as present (1) or null (0), so the parcel constructor knows
     * whether a double follows; writing and reading must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(value == null ) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
        dest.writeString(valueFrom)
    }

    companion object CREATOR : Parcelable.Creator<ValueInformation> {
        override fun createFromParcel(parcel: Parcel): ValueInformation {
            return ValueInformation(parcel)
        }

        override fun newArray(size: Int): Array<ValueInformation?> {
            return arrayOfNulls(size)
        }
    }
}

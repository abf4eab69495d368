/*
 * Holds a total amount and an optional date, mapped from JSON keys and passable between Android
 * components as a Parcel or by Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Available(
    @b("total")
    var total: Double,
    @b("date")
    var date: String?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR 
        = object : Parcelable.Creator<Available> {
            override fun createFromParcel(parcel: Parcel): Available =
                Available(parcel.readDouble(), parcel.readString())
            override fun newArray(size: Int): Array<Available?> =
                arrayOfNulls(size)
        }
    }
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Fields go in as double then string, the order CREATOR reads them back; a null date
        // round-trips as null.
        dest.writeDouble(total)
        dest.writeString(date)
    }
    override fun describeContents(): Int =  0
}

/*
 * Holds a month, day and year, each optional, as mapped from JSON and passed as a Parcelable. Each
 * part is parcelled as a 0/1 presence flag followed by the int only when present, in month, day,
 * year order, and the Parcel constructor reads that same sequence back.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class EventDate(
    @field:b("month")
    val month: Int?,
    @field:b("day")
    val day: Int?,
    @field:b("year")
    val year: Int?,
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDate> {
            override fun createFromParcel(parcel: Parcel): EventDate {
                return EventDate(parcel)
            }

            override fun newArray(size: Int): Array<EventDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: month 3 with no day and no year is written as 1, 3, 0, 0; on reading, each 0 flag
     * yields null and the reader moves straight on to the next flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (month == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(month)
        }
        if (day == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(day!!)
        }
        if (year == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(year!!)
        }
    }


}

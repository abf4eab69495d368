/*
 * Holds the latest timesheet summary, with an id, day counts, month, year and two date strings,
 * all nullable, mapped by Gson and parcelable. Each nullable Int goes into the Parcel as a
 * presence flag, followed by its value when present. The private constructor reads the fields back
 * in exactly that order, and the two strings come last.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LastTimeSheet(
    @b("id")
    val id: Int?,
    @b("working_days")
    val workingDays: Int?,
    @b("consumed_days")
    val consumedDays: Int?,
    @b("month")
    val month: Int?,
    @b("year")
    val year: Int?,
    @b("last_top_up_date")
    val lastTopUpDate: String?,
    @b("updated_at")
    val updatedAt: String?
) : Parcelable, Serializable {
    /**
     * Each argument reads a flag first and reads the value only when the flag is non-zero. For
     * example, id=7 and workingDays=null write 1, 7, 0. Reading that gives id 7, and then flag 0
     * makes workingDays null without using up another int.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null field writes only 0, and a present field writes 1 followed by its value. Any field
     * that is added or moved must change this method and the constructor together, or every later
     * read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (workingDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workingDays)
        }

        if (consumedDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumedDays)
        }

        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month)
        }

        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }

        // The strings are written without flags because writeString itself records null, and
        // readString returns it as null.
        parcel.writeString(lastTopUpDate)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastTimeSheet> = object : Parcelable.Creator<LastTimeSheet> {
            override fun createFromParcel(parcel: Parcel): LastTimeSheet {
                return LastTimeSheet(
                    parcel = parcel
                )
            }

            override fun newArray(size: Int): Array<LastTimeSheet?> {
                return arrayOfNulls(size)
            }
        }
    }
}

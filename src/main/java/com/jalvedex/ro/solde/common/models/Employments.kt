/*
 * Wraps the employment list as Gson reads it from the employments key and as it is parcelled. The
 * parcel holds a 0/1 flag for the list, then its size and each Employment's fields in turn, so the
 * reader creates exactly size entries through Employment.CREATOR.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class Employments(
    @field:b("employments")
    var employmentsList: ArrayList<Employment>? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Employments> {
            override fun createFromParcel(parcel: Parcel): Employments {
                return Employments(parcel)
            }

            override fun newArray(size: Int): Array<Employments?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Size followed by the items, each written without a presence flag
            val size = parcel.readInt()
            ArrayList<Employment>(size).apply {
                repeat(size) { add(Employment.CREATOR.createFromParcel(parcel)) }
            }
        })

    /**
     * Builds a new ArrayList holding the same Employment objects, so adding or removing entries in
     * the copy leaves the source list alone, while edits to an Employment show in both; a null
     * list stays null.
     */
    constructor(employments: Employments) : this(
        employmentsList = employments.employmentsList?.let {
            ArrayList(it)
        }
    )

    override fun describeContents(): Int = 0

    /**
     * An empty list writes 1 then 0 and reads back as an empty list, not as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (employmentsList == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(employmentsList!!.size)
            employmentsList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}

/*
 * Carries the parameters of an offers query: category, type, county and whether to include filter
 * options. Each nullable Int is parceled as a 0 or 1 presence flag, followed by the value when
 * present. The type is written directly as a nullable string, and reading follows the same order.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OffersQueryData(
    val category: Int?,
    val type: String? = null,
    var county: Int? = null,
    var withFilterOptions: Int? = null,
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<OffersQueryData> {
        override fun createFromParcel(parcel: Parcel): OffersQueryData {
            return OffersQueryData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<OffersQueryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }

        // writeString accepts null, so type needs no presence flag.
        parcel.writeString(type)

        if (county == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // county is a var, so Kotlin cannot smart-cast it after the check, and !! is used
            // instead.
            parcel.writeInt(county!!)
        }

        if (withFilterOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withFilterOptions!!)
        }
    }
}

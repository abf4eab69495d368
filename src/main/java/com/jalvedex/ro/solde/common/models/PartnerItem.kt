/*
 * Holds a numeric id and a name, which Gson fills from JSON and which are passed as a Parcelable
 * by writing the int, then the string, and reading them back in that order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class PartnerItem(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<PartnerItem> {
        override fun createFromParcel(parcel: Parcel): PartnerItem {
            return PartnerItem(parcel)
        }

        override fun newArray(size: Int): Array<PartnerItem?> {
            return arrayOfNulls(size)
        }
    }

}

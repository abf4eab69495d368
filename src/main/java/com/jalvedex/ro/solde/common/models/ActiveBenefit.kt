/*
 * A benefit with an optional id and name, read from JSON and passed between components as a
 * Parcel. The nullable id is written with a 0/1 presence marker, because a Parcel int cannot hold
 * null.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ActiveBenefit(
    @b("id")
    val id: Int?,
    @b("name")
    val name: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker alone means a null id. A 1 marker is followed by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveBenefit> {
            // Arguments are evaluated left to right, so the marker and id are read before the
            // name, matching the write order.
            override fun createFromParcel(parcel: Parcel) = ActiveBenefit(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ActiveBenefit>(size)
        }
    }
}

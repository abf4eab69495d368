/*
 * Carries a county entry of four non-null fields that Gson fills and that moves through Parcel or
 * Java serialization. Fields are written and read in the order id, value, name, code.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CountyItem(
    @b("id")
    var id: Int,
    @b("value")
    var value: Int,
    @b("name")
    var name: String,
    @b("code")
    var code: String,
) : Parcelable,
    Serializable {
    /**
     * The !! assertions throw a NullPointerException if either string read from the parcel is
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(value)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountyItem> {
        override fun createFromParcel(parcel: Parcel): CountyItem {
            return CountyItem(parcel)
        }

        override fun newArray(size: Int): Array<CountyItem?> {
            return arrayOfNulls(size)
        }
    }
}

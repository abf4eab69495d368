/*
 * Holds a name in two languages, read from JSON keys "en" and "ro", and passes it through a Parcel
 * or Java serialization by writing en then ro and reading them back in that order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class SelleMexName(
    @b("en")
    var en: String,
    @b("ro")
    var ro: String
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelleMexName> {
        /**
         * Both strings are read with !!, which holds because the writer only stores the non-null
         * en and ro fields, in that order.
         */
        override fun createFromParcel(parcel: Parcel): SelleMexName {
            return SelleMexName(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelleMexName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelleMexName> = Creator()
    }
}

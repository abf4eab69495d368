/*
 * Holds English and Romanian description text and moves it through a Parcel as two strings.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Either translation may be null, and SelleMex.getDescription turns a null into an empty
 * string.
 */
class SelleMexDescription(
    @b("en")
    var en: String?,
    @b("ro")
    var ro: String?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Creator<SelleMexDescription> = object : Creator<SelleMexDescription> {
            override fun createFromParcel(parcel: Parcel): SelleMexDescription {
                // Arguments are read as en then ro, matching the write order; swapping either side
                // would swap the two translations.
                return SelleMexDescription(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SelleMexDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // writeString accepts null, so a missing translation survives the round trip as null.
        parcel.writeString(en)
        parcel.writeString(ro)
    }
}

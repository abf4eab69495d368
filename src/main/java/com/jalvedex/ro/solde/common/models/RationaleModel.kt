/*
 * Carries an optional rationale text in English and Romanian, read from the JSON keys en and ro
 * and passed between components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RationaleModel(
    @b("en")
    val en: String?,
    @b("ro")
    val ro: String?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RationaleModel> {
            // Reads en before ro, in the same order writeToParcel used, so swapping either side
            // would swap the two languages.
            override fun createFromParcel(parcel: Parcel): RationaleModel {
                return RationaleModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RationaleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a category description in English and Romanian, read by Gson, and passable as a Parcelable
 * or Serializable. CategoryItem writes it inline inside its own parcel.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CategoryDescription(
    @SerializedName("en") var en: String?,
    @SerializedName("ro") var ro: String?
) : Parcelable, Serializable {
    /**
     * Reads en before ro, matching writeToParcel. A null string written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryDescription> {

            override fun createFromParcel(parcel: Parcel): CategoryDescription {
                return CategoryDescription(parcel)
            }

            override fun newArray(size: Int): Array<CategoryDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a text in English and Romanian, either of which may be null. It is parcelled as two
 * strings in the fixed order en, then ro.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class DescriptionModel(
    @b("en")
    val en: String?,
    @b("ro")
    val ro: String?
) : Parcelable,
    Serializable {
    /**
     * Must read en before ro to match writeToParcel; swapping either side would swap the
     * languages.
     */
    private constructor(parcel: Parcel) : this(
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

    companion object CREATOR : Parcelable.Creator<DescriptionModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionModel {
            return DescriptionModel(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}

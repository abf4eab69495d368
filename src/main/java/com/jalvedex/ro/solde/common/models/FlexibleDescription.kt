/*
 * Holds two nullable strings under the JSON keys en and ro and parcels them as plain strings in
 * that order. writeToParcel and Creator.createFromParcel must keep en before ro.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleDescription(
        @b("en") var en: String?,
        @b("ro") var ro: String?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleDescription> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleDescription> {
        override fun createFromParcel(parcel: Parcel): FlexibleDescription {
            // Both reads may return null, which the nullable fields accept, so no presence marker
            // is written for these strings.
            return FlexibleDescription(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FlexibleDescription?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int = 0
}

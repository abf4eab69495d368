/*
 * Holds two nullable strings under the JSON keys en and ro. As a data class, its equals, hashCode,
 * copy and toString cover both fields. The parcel form writes en before ro, and the Parcel
 * constructor reads them back in that same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OfferDescription(@b("en") var en: String?, @b("ro") var ro: String?) :
    Parcelable,
    Serializable {

    class Creator : Parcelable.Creator<OfferDescription> {
        override fun createFromParcel(parcel: Parcel): OfferDescription {
            return OfferDescription(parcel)
        }

        override fun newArray(size: Int): Array<OfferDescription?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferDescription> = Creator()
    }
}

/*
 * Holds an offer usage text in English and Romanian, which Gson maps from the keys en and ro, and
 * which can be parceled between Android components.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class OfferUsageDescription(
    @b("en")
    var en: String?,

    @b("ro")
    var ro: String?,
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<OfferUsageDescription> {
        /**
         * Reads en, then ro, matching the write order; either may come back null.
         */
        override fun createFromParcel(parcel: Parcel): OfferUsageDescription {
            return OfferUsageDescription(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferUsageDescription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }
}

/*
 * Holds an offer name in English and Romanian, read from the JSON keys "en" and "ro" and passed
 * between components as a Parcelable. As a data class it compares by both strings, and OfferItem's
 * equals and hashCode rely on that.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferName(
    @SerializedName("en")
    var en: String?,
    @SerializedName("ro")
    var ro: String?,
) : Parcelable,
    Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferName> = object : Parcelable.Creator<OfferName> {
            override fun createFromParcel(parcel: Parcel): OfferName {
                return OfferName(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<OfferName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order must match createFromParcel: en first, then ro, with null strings kept as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds a partner description in English and Romanian from the JSON keys "en" and "ro", parcelled
 * as those two strings in that order. Unlike OfferName, it is not a data class and defines no
 * equals, so two instances with the same text compare by identity.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OfferPartnerDescription(
    @SerializedName("en")
    var en: String?,
    @SerializedName("ro")
    var ro: String?,
) : Parcelable,
    Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferPartnerDescription> = object :
            Parcelable.Creator<OfferPartnerDescription> {
            override fun createFromParcel(parcel: Parcel): OfferPartnerDescription {
                return OfferPartnerDescription(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<OfferPartnerDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must stay in the same order as createFromParcel reads: en, then ro.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ro)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds a card series and a top-up value that Gson maps to snake_case keys, and that can be passed
 * between Android components either as a Parcelable or as a Serializable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CardDataRequest(
    @SerializedName("card_series") val cardSeries: String?,
    @SerializedName("top_up_value") val topUpValue: String?
) : Parcelable, Serializable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them. If either side
     * swapped its order, the series would come back in topUpValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardSeries)
        parcel.writeString(topUpValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDataRequest> {

            override fun createFromParcel(parcel: Parcel): CardDataRequest {
                return CardDataRequest(parcel)
            }

            override fun newArray(size: Int): Array<CardDataRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}

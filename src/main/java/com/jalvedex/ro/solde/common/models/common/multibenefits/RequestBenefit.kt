/*
 * Wraps the benefit name of a request, which Gson maps from the JSON key "name" and which is
 * parcelled as one string. Request writes it inline with no presence flag, so it must always be
 * present.
 */
package com.jalvedex.ro.solde.common.models.common.multibenefits

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RequestBenefit(
    @b("name")
    var name: String,
) : Parcelable, Serializable {
    /**
     * The non-null assertion throws if the parcel holds a null string at this slot.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestBenefit> {
        override fun createFromParcel(parcel: Parcel): RequestBenefit {
            return RequestBenefit(parcel)
        }

        override fun newArray(size: Int): Array<RequestBenefit?> {
            return arrayOfNulls(size)
        }
    }

}

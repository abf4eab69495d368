/*
 * Holds the optional rejection message of a request. Gson reads it from the JSON key "message". As
 * a Parcelable it writes and reads that one nullable string in the same slot, so a null message
 * round-trips as null.
 */
package com.jalvedex.ro.solde.common.models.common.multibenefits

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RejectReason(
    @b("message")
    val message: String?,
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RejectReason> {
        override fun createFromParcel(parcel: Parcel): RejectReason {
            return RejectReason(parcel)
        }

        override fun newArray(size: Int): Array<RejectReason?> {
            return arrayOfNulls(size)
        }
    }

}

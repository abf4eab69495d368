/*
 * A transport subscription with a value, an expiration date and a phone number, all nullable
 * strings taken from JSON. A Parcel stores them as three strings, and CREATOR reads them back by
 * position. Since all three share one type, swapping the order on either side would silently swap
 * fields instead of failing.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ActiveTransportSubscription(
    @b("value")
    val value: String?,
    @b("expiration_date")
    val expirationDate: String?,
    @b("phone_number")
    val phoneNumber: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in constructor order, so an entry of ("10", "2030", null) becomes three string
        // slots.
        parcel.writeString(value)
        parcel.writeString(expirationDate)
        parcel.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveTransportSubscription> {
            // Reads by position in the same order as writeToParcel: value, expiration date, phone
            // number.
            override fun createFromParcel(parcel: Parcel) = ActiveTransportSubscription(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ActiveTransportSubscription>(size)
        }
    }
}

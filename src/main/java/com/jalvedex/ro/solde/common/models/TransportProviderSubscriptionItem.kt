/*
 * Represents one subscription option with an id, name, period, period name and a nullable price,
 * mapped from JSON by Gson SerializedName keys. It parcels four strings and then the price behind
 * a 0/1 flag. It can also turn itself into a TransportProviderSubscriptionTypeSpinnerItem named
 * after itself.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Being Serializable matters beyond this class, because
 * TransportProviderSubscriptionDurationSpinnerItem writes a Pair holding lists of these items with
 * writeSerializable.
 */
class TransportProviderSubscriptionItem(
    @b("id") val id: String?,
    @b("name") val name: String?,
    @b("period") val period: String?,
    @b("periodName") val periodName: String?,
    @b("value") val value: Double?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        dest?.writeString(period)
        dest?.writeString(periodName)
        if (value == null) dest?.writeInt(0)
        else dest?.run {
            writeInt(1)
            writeDouble(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransportProviderSubscriptionItem> {
        override fun createFromParcel(parcel: Parcel): TransportProviderSubscriptionItem {
            return TransportProviderSubscriptionItem(
                id = parcel.readString(),
                name = parcel.readString(),
                period = parcel.readString(),
                periodName = parcel.readString(),
                value = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TransportProviderSubscriptionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The spinner item shows this item's name and keeps the item itself as its selected value.
     */
    fun toTransportProviderSubscriptionMembershipSpinnerItem() =
        TransportProviderSubscriptionTypeSpinnerItem(
            subscriptionType = this,
            name = this.name
        )
}

/*
 * Wraps a TransportProviderSubscriptionItem as a named SpinnerItem and parcels it as the name, a
 * 0/1 flag and, when present, the item's own fields inline.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TransportProviderSubscriptionTypeSpinnerItem(
    override val name: String?,
    val subscriptionType: TransportProviderSubscriptionItem?
) : SpinnerItem(), Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(name)
        if (subscriptionType == null) dest?.writeInt(0) else {
            dest?.writeInt(1)
            subscriptionType.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransportProviderSubscriptionTypeSpinnerItem> {
        /**
         * Reads the name first, then the flag; on 1 it hands the same parcel to the item's
         * CREATOR, which consumes the four strings and the flagged price in the order
         * writeToParcel emitted them.
         */
        override fun createFromParcel(parcel: Parcel): TransportProviderSubscriptionTypeSpinnerItem {
            return TransportProviderSubscriptionTypeSpinnerItem(
                name = parcel.readString(),
                subscriptionType = if (parcel.readInt() == 0) null
                else TransportProviderSubscriptionItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TransportProviderSubscriptionTypeSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }
}

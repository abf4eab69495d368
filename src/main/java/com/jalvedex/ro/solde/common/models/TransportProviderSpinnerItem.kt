/*
 * Wraps a TransportProviderProduct as a named SpinnerItem and parcels it as the name, a 0/1
 * presence flag and, when present, the provider's own parcel layout written inline.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TransportProviderSpinnerItem(
    override val name: String?,
    val transportProvider: TransportProviderProduct?
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The provider is written after the flag with no length, so createFromParcel passes the same
     * parcel to TransportProviderProduct.CREATOR to read it in place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(name)
        if (transportProvider == null) dest?.writeInt(0) else {
            dest?.writeInt(1)
            transportProvider.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportProviderSpinnerItem> {
            override fun createFromParcel(parcel: Parcel) =
                TransportProviderSpinnerItem(
                    name = parcel.readString(),
                    transportProvider = if (parcel.readInt() == 0) null
                    else TransportProviderProduct.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<TransportProviderSpinnerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

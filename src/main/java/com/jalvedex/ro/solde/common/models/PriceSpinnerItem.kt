/*
 * Represents a spinner entry with a name that overrides SpinnerItem's, plus an optional
 * PricesModel, and carries both as a Parcelable. The name is written first, then a presence int: 0
 * ends the record with no price, while 1 is followed by the PricesModel's own parcel data, which
 * the constructor reads back through PricesModel.CREATOR.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class PriceSpinnerItem(override val name: String?,
                       val price: PricesModel?) : SpinnerItem(), Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { PricesModel.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val currentPrice = price
        if (currentPrice == null) {
            parcel.writeInt(0)
            // Nothing follows the 0 flag, which matches the reader, because it skips PricesModel
            // creation when the flag is 0.
            return
        }
        parcel.writeInt(1)
        currentPrice.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceSpinnerItem> {
        override fun createFromParcel(parcel: Parcel): PriceSpinnerItem {
            return PriceSpinnerItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }
}

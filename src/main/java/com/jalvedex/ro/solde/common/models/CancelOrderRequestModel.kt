/*
 * Carries one optional flag under the JSON key toggleDisableAutoTopUp and can be passed between
 * Android components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CancelOrderRequestModel(
    @b("toggleDisableAutoTopUp") val toggleDisableAutoTopUp: Boolean?,
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * The flag takes one of three encodings, which the Parcel constructor reads back: null as 0,
     * true as 1 then 1, and false as 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (toggleDisableAutoTopUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (toggleDisableAutoTopUp) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelOrderRequestModel> {
            override fun createFromParcel(parcel: Parcel): CancelOrderRequestModel {
                return CancelOrderRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<CancelOrderRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

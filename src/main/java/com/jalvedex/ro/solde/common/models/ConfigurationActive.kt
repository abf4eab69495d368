/*
 * Wraps the single "active" JSON flag, and parcels it as one int, 1 for true and 0 for false.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable

class ConfigurationActive(
    @b("active")
    val active: Boolean
):Parcelable,Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<ConfigurationActive> {
        override fun createFromParcel(parcel: Parcel): ConfigurationActive {
            // Any nonzero int is read as true.
            return ConfigurationActive(parcel.readInt() !=0)
        }

        override fun newArray(size: Int): Array<ConfigurationActive?> {
            return arrayOfNulls(size)
        }
    }
}

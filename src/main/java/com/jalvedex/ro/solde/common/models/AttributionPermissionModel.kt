/*
 * Holds two optional consent flags that Gson can read from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AttributionPermissionModel(
    @b("monthly")
    val monthly: Boolean?,
    @b("occasionally")
    val occasionally: Boolean?
) : Parcelable, Serializable {

    /**
     * Each nullable Boolean is written as a presence int and, only if present, as 1 or 0. For
     * example, monthly=true and occasionally=null write 1, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (monthly == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (monthly) 1 else 0)
        }
        if (occasionally == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (occasionally) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributionPermissionModel> {
        /**
         * Reads back in exactly the write order. Kotlin evaluates arguments left to right, so the
         * first flag-and-value pair fills monthly and the second fills occasionally.
         */
        override fun createFromParcel(parcel: Parcel): AttributionPermissionModel {
            return AttributionPermissionModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttributionPermissionModel?> {
            return arrayOfNulls(size)
        }
    }
}

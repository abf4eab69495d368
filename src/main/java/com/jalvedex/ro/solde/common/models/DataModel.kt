/*
 * Wraps a possibly null ValueModel so it can move through a Parcel or Java serialization. A
 * leading 0 or 1 int records whether a value follows, and the reader checks that int before
 * calling ValueModel's creator.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class DataModel(
    @b("values")
    val value: ValueModel?
) : Parcelable,
    Serializable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // Null
            null
        } else {
            // Not Null
            ValueModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields straight after the flag, so the reader must call
            // ValueModel.CREATOR at this same position.
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            return DataModel(parcel)
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a locations model as a spinner entry with a display name, and carries it across Android
 * Parcels. writeToParcel writes the name, then a presence flag, then the location's own fields
 * inline. createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LocationSpinnerItem(
    override val name: String?,
    val location: LocationsModel?
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (location == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        location.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LocationSpinnerItem> {
        override fun createFromParcel(parcel: Parcel): LocationSpinnerItem {
            // The flag is read before the nested model, mirroring the write order; a 0 flag leaves
            // location null.
            return LocationSpinnerItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocationSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }
}

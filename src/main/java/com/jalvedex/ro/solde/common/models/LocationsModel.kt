/*
 * Holds a county name, a group_by label and a nullable list of LevelsModel groups, and carries
 * them across Android Parcels. writeToParcel writes both strings, then a presence flag, a count
 * and each group. createFromParcel reads them back in the same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LocationsModel(
    @b("county_name")
    val countyName: String?,
    @b("group_by")
    val locationGroupBy: String?,
    @b("levels")
    val levels: List<LevelsModel>?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countyName)
        parcel.writeString(locationGroupBy)
        // An empty levels list is written as flag 1 and count 0, so it comes back empty rather
        // than null.
        if (levels == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            levels.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationsModel> {
        override fun createFromParcel(parcel: Parcel): LocationsModel {
            return LocationsModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<LevelsModel>(size)
                    // Each LevelsModel reads all of its own entries before the next group starts,
                    // matching the nested write order.
                    repeat(size) { list.add(LevelsModel.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<LocationsModel?> {
            return arrayOfNulls(size)
        }
    }
}

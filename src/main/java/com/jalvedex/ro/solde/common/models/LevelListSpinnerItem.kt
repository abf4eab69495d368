/*
 * Wraps a level model as a spinner entry with a display name, and carries it across Android
 * Parcels. writeToParcel writes the name, then a presence flag, then the level's own fields
 * inline. createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LevelListSpinnerItem(
    override val name: String?,
    val level: LevelsListModel?
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (level == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        level.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LevelListSpinnerItem> {
        override fun createFromParcel(parcel: Parcel): LevelListSpinnerItem {
            // The flag is read before the nested model, mirroring the write order; a 0 flag leaves
            // level null.
            return LevelListSpinnerItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else LevelsListModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LevelListSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Groups level entries under a group_by label and turns them into spinner items. For Parcels it
 * writes the label, the element count and each LevelsListModel in turn, and createFromParcel reads
 * them back in that order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LevelsModel(
    @b("group_by") val levelsGroupBy: String?,
    @b("list") val levelsElementsList: List<LevelsListModel>
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each entry becomes a spinner item labelled by its name and holding the model itself. An
     * empty list gives an empty result, and a null name gives a null label.
     */
    fun toLevelsListSpinnerItem(): List<LevelListSpinnerItem> {
        val levels = mutableListOf<LevelListSpinnerItem>()
        if (levelsElementsList.isNotEmpty()) {
            levelsElementsList.forEach {
                levels.add(LevelListSpinnerItem(it.name, it))
            }
        }

        return levels.toList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelsGroupBy)
        // No presence flag is written, because the list type is non-null.
        parcel.writeInt(levelsElementsList.size)
        levelsElementsList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LevelsModel> {
        override fun createFromParcel(parcel: Parcel): LevelsModel {
            val levelsGroupBy = parcel.readString()
            val size = parcel.readInt()
            val levelsElementList = ArrayList<LevelsListModel>(size)
            repeat(size) { levelsElementList.add(LevelsListModel.CREATOR.createFromParcel(parcel)) }

            return LevelsModel(levelsGroupBy, levelsElementList)
        }

        override fun newArray(size: Int): Array<LevelsModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the settings for a top-up dialog: optional minimum and maximum values, three boolean
 * switches and an optional list of fixed amounts. The nullable doubles are parcelled behind 0/1
 * flags and the booleans as ints 1 or 0. The list is written as a flag, a count and that many
 * doubles, and createFromParcel reads everything back in the same order.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class UpDejunTopUpDialogModel(
    val minValue: Double?,
    val maxValue: Double?,
    val isActivate: Boolean,
    val isFixedValue: Boolean,
    val isDaysVariable: Boolean,
    val dropDownItems: MutableList<Double>?
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Example: dropDownItems of 5.0 and 10.0 writes 1, 2, 5.0, 10.0; a null list writes just 0,
     * while an empty list writes 1 and 0 and reads back as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (minValue == null) dest?.writeInt(0) else {
            dest?.writeInt(1)
            dest?.writeDouble(minValue)
        }
        if (maxValue == null) dest?.writeInt(0) else {
            dest?.writeInt(1)
            dest?.writeDouble(maxValue)
        }
        dest?.writeInt(if (isActivate) 1 else 0)
        dest?.writeInt(if (isFixedValue) 1 else 0)
        dest?.writeInt(if (isDaysVariable) 1 else 0)
        dest?.apply {
            if (dropDownItems == null) writeInt(0) else {
                writeInt(1)
                writeInt(dropDownItems.size)
                for (item in dropDownItems) writeDouble(item)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UpDejunTopUpDialogModel> {
        override fun createFromParcel(parcel: Parcel): UpDejunTopUpDialogModel {
            return UpDejunTopUpDialogModel(
                minValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isActivate = parcel.readInt() != 0,
                isFixedValue = parcel.readInt() != 0,
                isDaysVariable = parcel.readInt() != 0,
                dropDownItems = parcel.run {
                    if (readInt() == 0) null else mutableListOf<Double>().apply {
                        repeat(readInt()) {
                            add(readDouble())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UpDejunTopUpDialogModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries two non-null strings, title and description, which can be passed as a Parcelable or a
 * Serializable. The parcel holds them as two strings in constructor order.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class ToolTipDialogModel(val title: String,
                         val description: String) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolTipDialogModel> = object : Parcelable.Creator<ToolTipDialogModel> {
            override fun createFromParcel(source: Parcel): ToolTipDialogModel {
                // Reads the strings in the order writeToParcel wrote them. The !! throws if either
                // comes back null, so the parcel must hold exactly what writeToParcel produced.
                return ToolTipDialogModel(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<ToolTipDialogModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

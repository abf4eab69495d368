/*
 * Holds an optional enable flag and an optional list of doubles that Gson reads from JSON. They
 * move through a Parcel in a hand-written flag-then-value format. writeToParcel and
 * createFromParcel must handle the same ints and doubles in the same order, because a Parcel
 * carries no field names.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

class TopUpFixedModel(@b("enable") val enable: Boolean?,
                      @b("values") val values: List<Double>?) :
        Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (enable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enable) 1 else 0)
        }
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many doubles follow; for example, [5.0,
            // 10.0] is written as 1, 2, 5.0, 10.0.
            dest.writeInt(values.size)
            for (value in values) dest.writeDouble(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpFixedModel> = object : Parcelable.Creator<TopUpFixedModel> {
            override fun createFromParcel(source: Parcel): TopUpFixedModel {
                // Reads the presence flag first, then reads the stored 1 or 0 only when the flag
                // is non-zero. Skipping that second read for null keeps the next field aligned.
                val enable = if (source.readInt() == 0) null else source.readInt() != 0
                var values: MutableList<Double>? = null
                // An empty list is written as flag 1 and size 0, so it comes back as an empty
                // list, not null.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    values = ArrayList(size)
                    for (i in 0 until size) {
                        values.add(source.readDouble())
                    }
                }
                return TopUpFixedModel(enable, values)
            }

            override fun newArray(size: Int): Array<TopUpFixedModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one month's tax total with its month and year, filled by Gson from the keys in the @b
 * annotations and passed between Android components as a Parcelable or through Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MonthTaxes(
    @b("total") var total: Double,
    @b("month")
    var month: Int,
    @b("year") var year: Int
) : Parcelable,
    Serializable {

    class Creator : Parcelable.Creator<MonthTaxes> {
        override fun createFromParcel(parcel: Parcel): MonthTaxes {
            return MonthTaxes(parcel)
        }

        override fun newArray(size: Int): Array<MonthTaxes?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads total, month and year in the same order writeToParcel writes them, so changing one
     * side alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MonthTaxes> = Creator()
    }
}

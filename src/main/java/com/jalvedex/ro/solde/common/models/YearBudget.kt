/*
 * Pairs a yearly total with its year, read from JSON via SerializedName and parcelled as a double
 * followed by an int.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class YearBudget(
    @b("total")
    var total : Double,
    @b("year")
    var year : Int
) : Parcelable, Serializable {

    /**
     * Reads total before year, the same order writeToParcel writes them; reversing either side
     * would misread the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(total)
        dest.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearBudget> {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            override fun createFromParcel(parcel: Parcel): YearBudget {
                return YearBudget(parcel)
            }

            override fun newArray(size: Int): Array<YearBudget?> {
                return arrayOfNulls(size)
            }
        }
    }

}

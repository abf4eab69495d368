/*
 * Holds a total and an optional date, which Gson fills from JSON and which can be passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must use the same
 * order: the double first, then the string.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class PPP3BudgetCredit(
    @SerializedName("total")
    var total: Double,
    @SerializedName("date")
    var date: String?,
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        // A null date is written as a null string and read back as null, which the nullable
        // property accepts.
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PPP3BudgetCredit> {
            override fun createFromParcel(parcel: Parcel): PPP3BudgetCredit {
                return PPP3BudgetCredit(parcel)
            }

            override fun newArray(size: Int): Array<PPP3BudgetCredit?> {
                return arrayOfNulls(size)
            }
        }
    }
}

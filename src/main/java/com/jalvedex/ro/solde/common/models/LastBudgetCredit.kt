/*
 * Carries a total amount and an optional date string, mapped from JSON by Gson, that can pass
 * through a Parcel or through Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LastBudgetCredit(
    @b("total")
    var total: Double,
    @b("date")
    var date: String?
) : Parcelable, Serializable {
    /**
     * Reads total and then date, in the same order writeToParcel writes them. date can come back
     * null because writeString accepts null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastBudgetCredit> = object : Parcelable.Creator<LastBudgetCredit> {
            override fun createFromParcel(parcel: Parcel): LastBudgetCredit {
                return LastBudgetCredit(
                    parcel = parcel
                )
            }

            override fun newArray(size: Int): Array<LastBudgetCredit?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds an optional daily ticket value, an optional ticket count and a status flag under their
 * JSON keys, and parcels them for Android components. Each nullable field is written as a 0/1
 * marker, followed by its value only when present. Creator reads the fields back in the same
 * order, and status is stored as the int 1 or 0.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitsUpDejun(
        @b("daily_ticket_value") val dailyTicketValue: Double?,
        @b("auto_number_of_tickets") val numberOfTickets: Int?,
        @b("status") val status: Boolean
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitsUpDejun> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleBenefitsUpDejun> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitsUpDejun {
            return FlexibleBenefitsUpDejun(
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FlexibleBenefitsUpDejun?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable value is present
        if(dailyTicketValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(dailyTicketValue)
        }

        if(numberOfTickets == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfTickets)
        }

        parcel.writeInt(if(status) 1 else 0)
    }

    override fun describeContents(): Int = 0
}

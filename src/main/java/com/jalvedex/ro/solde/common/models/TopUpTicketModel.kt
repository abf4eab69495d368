/*
 * Holds an optional enable flag and an optional ticket value, which Gson reads from the JSON keys
 * enable and ticket_value. Both are written to a Parcel as flag-then-value pairs in that order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class TopUpTicketModel(@b("enable") val enable: Boolean?,
                       @b("ticket_value") val ticketValues: Double?) :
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
        if (ticketValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The value is a double, so the reader must use readDouble at this position; for
            // example, 7.5 becomes int 1 followed by double 7.5.
            dest.writeDouble(ticketValues)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpTicketModel> = object : Parcelable.Creator<TopUpTicketModel> {
            override fun createFromParcel(source: Parcel): TopUpTicketModel {
                // Reads in write order. A 0 flag yields null without consuming a value.
                val enable: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
                val ticketValue: Double? = if (source.readInt() == 0) null else {
                    source.readDouble()
                }
                return TopUpTicketModel(enable, ticketValue)
            }

            override fun newArray(size: Int): Array<TopUpTicketModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds four optional settings: an auto flag, a day count and two order days, which Gson fills
 * from JSON. Each field goes into a Parcel as an int flag (0 for null, 1 for present), followed by
 * its value when present. createFromParcel reads them back in the same order: auto, daysNr,
 * placeOrderDayOne, placeOrderDayTwo. Adding or reordering a field in only one of the two methods
 * shifts every later read.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class TopUpModel(@b("auto") val isAuto: Boolean?,
                 @b("days_nr") val daysNr: Int?,
                 @b("place_order_day_one") val placeOrderDayOne: Int?,
                 @b("place_order_day_two") val placeOrderDayTwo: Int?) :
        Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isAuto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, and read back as true
            // for any non-zero value.
            dest.writeInt(if (isAuto) 1 else 0)
        }
        if (daysNr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(daysNr)
        }
        if (placeOrderDayOne == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeOrderDayOne)
        }
        if (placeOrderDayTwo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeOrderDayTwo)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpModel> = object : Parcelable.Creator<TopUpModel> {
            override fun createFromParcel(source: Parcel): TopUpModel {
                // Each field takes one read when null and two when present. For example, auto =
                // true with daysNr = null starts as the ints 1, 1, 0.
                val auto: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
                val daysNr: Int? = if (source.readInt() == 0) null else {
                    source.readInt()
                }
                val placeOrderDayOne: Int? = if (source.readInt() == 0) null else {
                    source.readInt()
                }
                val placeOrderDayTwo: Int? = if (source.readInt() == 0) null else {
                    source.readInt()
                }
                return TopUpModel(auto, daysNr, placeOrderDayOne, placeOrderDayTwo)
            }

            override fun newArray(size: Int): Array<TopUpModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

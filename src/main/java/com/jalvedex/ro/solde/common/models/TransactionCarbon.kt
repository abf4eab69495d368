/*
 * Holds five optional strings (grams, kilograms, category, sector, text) that Gson reads from
 * JSON. The object can be passed on as a Parcelable or a Serializable. As a data class it also
 * gets equals, hashCode, toString and copy over all five fields.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class TransactionCarbon(@b("grams") var grams: String?,
                             @b("kilograms") var kilograms: String?,
                             @b("category") var category: String?,
                             @b("sector") var sector: String?,
                             @b("text") var text: String?) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so null fields survive the
        // round trip without extra presence flags.
        parcel.writeString(grams)
        parcel.writeString(kilograms)
        parcel.writeString(category)
        parcel.writeString(sector)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionCarbon> {
            // Kotlin evaluates the arguments left to right, so each readString lines up with the
            // field written at the same position.
            override fun createFromParcel(source: Parcel): TransactionCarbon = TransactionCarbon(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<TransactionCarbon?> {
                return arrayOfNulls(size)
            }
        }
    }
}

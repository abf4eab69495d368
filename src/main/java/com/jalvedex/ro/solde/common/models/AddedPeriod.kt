/*
 * A raw subscription period from JSON whose code and value are both strings. It is parcelled as
 * two strings in declaration order. toAddedPeriodModel turns it into a model for spinner display,
 * parsing the value and resolving the code to a localized name.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AddedPeriod(
    @b("code")
    val code: String?,
    @b("value")
    val value: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddedPeriod> {
            override fun createFromParcel(parcel: Parcel) = AddedPeriod(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AddedPeriod>(size)
        }
    }

    fun toAddedPeriodModel(context: Context): AddedPeriodModel =
        AddedPeriodModel(
            code = code,
            value = value?.toDouble() ?: 0.0,
            name = code?.let { SubscriptionPeriod.getByCode(it) }
                ?.let { context.getString(it.resInt) } ?: ""
        )
}

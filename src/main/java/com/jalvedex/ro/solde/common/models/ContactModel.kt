/*
 * Holds contact details as three nullable strings (site, phone and address). They are written to
 * and read from a Parcel in that order, so the write order and the read order must stay the same.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable

class ContactModel(
    @b("site")
    val website: String?,
    @b("phone")
    val phone: String?,
    @b("address")
    val address: String?
):Parcelable,Serializable {
    /**
     * Parcel string calls handle null themselves, so these fields need no presence flag, unlike
     * the nullable numbers in the other models.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(website)
        parcel.writeString(phone)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}

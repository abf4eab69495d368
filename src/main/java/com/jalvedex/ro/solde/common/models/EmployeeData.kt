/*
 * Holds an employee's name, phone number and email, each of which may be null, as mapped by Gson.
 * It is parcelled as four strings whose read order in the Parcel constructor must match the write
 * order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class EmployeeData(
    @b("first_name")
    val firstName: String?,
    @b("last_name")
    val lastName: String?,
    @b("phone_number")
    val phoneNumber: String?,
    @b("email")
    val email: String?
) : Parcelable,
    Serializable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order firstName, lastName, phoneNumber, email must stay the same as in the Parcel
     * constructor, or the values will come back in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeData> {
        override fun createFromParcel(parcel: Parcel): EmployeeData {
            return EmployeeData(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeData?> {
            return arrayOfNulls(size)
        }
    }
}

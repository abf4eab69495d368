/*
 * Holds one contract number record whose fields are all nullable. In the Parcel, Int and Double
 * fields get a 0 or 1 presence flag before their value, while strings are written directly. The
 * constructor and writeToParcel must follow the same field sequence.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable

class ContractNumbersData(
    @b("id")
    val id: Int?,
    @b("number")
    val number: String?,
    @b("is_valid")
    val isValid: Int?,
    @b("company_employee_id")
    val companyEmployeeId: String?,
    @b("benefit_id")
    val benefitId: String?,
    @b("created_at")
    val createdAt: String?,
    @b("updated_at")
    val updatedAt: String?,
    @b("value")
    val value : Double?

): Parcelable,Serializable {
    /**
     * The read sequence is: flag and id, number, flag and isValid, four strings, then flag and
     * value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * For example, id 7, isValid null and value 12.5 are written as 1, 7, the number, 0, the four
     * strings, then 1 and 12.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(number)

        if (isValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isValid)
        }

        // These four strings need no flag, because a null string round-trips through the Parcel's
        // string methods.
        parcel.writeString(companyEmployeeId)
        parcel.writeString(benefitId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)

        // The value is a Double, so it is written with writeDouble after its flag, and it must be
        // read back with readDouble.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<ContractNumbersData> {
        override fun createFromParcel(parcel: Parcel): ContractNumbersData {
            return ContractNumbersData(parcel)
        }

        override fun newArray(size: Int): Array<ContractNumbersData?> {
            return arrayOfNulls(size)
        }
    }
}

package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A contribution type a pension benefit can be paid with: its code (one of Type's values) and the
 * name shown for it.
 */
data class ContributionType(
    @b("code") val code: String?,
    @b("name") val name: String?
) : Parcelable, Serializable {

    /**
     * Who pays the contribution; value is the server's code.
     */
    enum class Type(val value: String) {
        EMPLOYER("employer"),
        PERSONAL("personal"),
        MIXT("mixt")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContributionType> {
            override fun createFromParcel(parcel: Parcel) = ContributionType(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ContributionType>(size)
        }
    }
}

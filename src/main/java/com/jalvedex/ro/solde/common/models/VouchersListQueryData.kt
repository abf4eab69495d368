/*
 * Carries the page number and page size for a voucher list request, defaulting to page 1 with 20
 * items per page, and parcels them as two ints.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class VouchersListQueryData(
    val page: Int = 1,
    val perPage: Int = 20,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VouchersListQueryData> {
            override fun createFromParcel(parcel: Parcel) = VouchersListQueryData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VouchersListQueryData?>(size)
        }
    }

    /**
     * Reads page before perPage, the same order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(perPage)
    }
}
